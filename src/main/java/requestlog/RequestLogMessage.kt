package requestlog

import app.worker.WorkerTask
import network.NetworkRequest

/** Log lines of a request being sent: kind 1 its headers, 0 its body size. */
class RequestLogMessage(private val task: WorkerTask, private val kind: Int) : () -> String {
    override fun invoke(): String {
        val request = task.target as NetworkRequest
        return if (kind == 1) "Request headers: ${request.headers}" else "Request body: ${request.body?.size} bytes"
    }
}

/** A fixed log line; kind 4 marks a request going out. */
class ConstantLogMessage(private val variant: Int, private val kind: Int) : () -> String {
    override fun invoke(): String = if (kind == 4) "Sending request" else "Request"
}
