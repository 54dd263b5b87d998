package config

import org.json.JSONObject

/** The body of a config request, filled by ConfigRequestData. */
class ConfigParams {
    val json = JSONObject()
}
