package request

import org.json.JSONObject

/** Holds the stats batch of one request, so its events can be deleted once the server took it. */
class StatsListener {
    var jsonRequest = JSONObject()
}
