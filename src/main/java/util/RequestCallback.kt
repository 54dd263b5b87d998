package util

import java.io.IOException
import network.HttpResponse
import org.json.JSONObject

/** Hears how a stats library request ended: an IO failure or the server's answer. */
interface RequestCallback {
    fun onFailure(e: IOException?)

    fun onResponse(rh: HttpResponse?)
}

/** The object's top-level entries. */
fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { get(it) }
