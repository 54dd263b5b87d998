package network

import app.worker.WorkerTask
import config.ConfigParams
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.Executors
import java.util.zip.GZIPOutputStream
import request.StatsListener
import util.RequestCallback

/**
 * An HTTP request of the stats library: WorkerTask (kind 20) POSTs it on the request thread, with
 * params in the query string, the headers and the raw body; the callback hears the answer.
 */
class NetworkRequest(val kind: Int) {
    @JvmField var url: String? = null
    @JvmField val params = HashMap<String, String>()
    @JvmField val headers = HashMap<String, String>()
    @JvmField var body: ByteArray? = null
    private var callback: RequestCallback? = null

    /** The config request's body: its params as JSON. */
    fun setBody(params: ConfigParams) {
        body = params.json.toString().toByteArray()
    }

    /** The stats batch the listener holds, gzipped as the Content-Encoding header says. */
    fun setListener(listener: StatsListener) {
        val bytes = ByteArrayOutputStream()
        GZIPOutputStream(bytes).use { it.write(listener.jsonRequest.toString().toByteArray()) }
        body = bytes.toByteArray()
    }

    /** Sends it to url, or to the same path on the server the setting "pelririx.stats.server" names. */
    fun send(callback: RequestCallback) {
        this.callback = callback
        System.getProperty("pelririx.stats.server")?.let { url = it + java.net.URL(url).path }
        executor.execute(WorkerTask(this))
    }

    fun setCallback(callback: RequestCallback) = send(callback)

    fun onResult(response: HttpResponse?, e: IOException?) {
        if (e != null) callback?.onFailure(e) else callback?.onResponse(response)
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
