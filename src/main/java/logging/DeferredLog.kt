package logging

/** A log line of the stats library's requests, built only when logged: kind 5 the URL, 4 a failed response, else a value. */
class DeferredLog(private val value: Any?, private val kind: Int = 0) : () -> String {
    override fun invoke(): String = when (kind) {
        5 -> "Request URL: $value"
        4 -> (value as? network.HttpResponse)?.let { "Response ${it.code} ${it.message}: ${String(it.body)}" } ?: "Response: $value"
        else -> value.toString()
    }
}
