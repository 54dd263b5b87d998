package D9

import java.io.IOException
import org.json.JSONObject

/** Log line of a stats request that failed on the way. */
class j_2(private val e: IOException, private val kind: Int) : () -> String {
    override fun invoke() = "Stats request failed: ${e.message}"
}

/** Log line of a stats answer. */
class n_2(private val json: JSONObject, private val kind: Int) : () -> String {
    override fun invoke() = "RESPONSE: $json"
}

/** Log line of a stats answer whose ret is not 0. */
class v_2(private val ret: Int, private val kind: Int) : () -> String {
    override fun invoke() = "Stats request answered with ret $ret"
}

object c_2 {
    /** Log line of a stats batch that stays stored for the next request. */
    @JvmField
    val H: () -> String = { "Stats events kept for the next request" }
}
