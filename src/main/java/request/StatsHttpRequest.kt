package request

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** Builds a stats batch, {"stats":{"events":[…]}}, from stored events in their JSON form. */
class StatsHttpRequest(private val context: Context, private val events: List<*>, private val kind: Int) {
    fun setListener(listener: StatsListener) {
        listener.jsonRequest = JSONObject().put("stats", JSONObject().put("events", JSONArray(events)))
    }
}
