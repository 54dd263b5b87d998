package b8

import java.io.IOException
import network.HttpResponse
import org.json.JSONObject
import util.RequestCallback
import util.toMap

/** The stats library's request callback under its shrunk name: b is onFailure, c onResponse. */
interface h_2 : RequestCallback {
    fun b(iOException: IOException?)

    fun c(response: HttpResponse?)

    override fun onFailure(e: IOException?) = b(e)

    override fun onResponse(rh: HttpResponse?) = c(rh)
}

/** The holder of a stats batch, under its shrunk name. */
typealias c_2 = request.StatsListener

/** A stats answer's entries, under its shrunk name. */
object g_2 {
    @JvmStatic
    fun b(json: JSONObject): Map<String, Any?> = json.toMap()
}

/** Log line of a stored answer entry. */
class b(private val kind: Int, private val value: Any?, private val key: String) : () -> String {
    override fun invoke() = "$key to $value"
}

/** Log line of a stats answer without a ret. */
class f(private val variant: Int, private val kind: Int) : () -> String {
    override fun invoke() = "stat response parsing failed with no response code"
}
