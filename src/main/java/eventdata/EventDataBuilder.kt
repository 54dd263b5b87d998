package eventdata

import org.json.JSONObject

/** The JSON of a purchase event: the purchase under "purchase", its product details under "details". */
class EventDataBuilder : JSONObject() {
    var purchaseJson: JSONObject? = null
        set(value) {
            field = value
            put("purchase", value)
        }
    var products: Any? = null
        set(value) {
            field = value
            put("details", value)
        }
}
