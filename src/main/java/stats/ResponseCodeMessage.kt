package stats

/** The log line of a response's status code; kind 2 marks a failure. */
class ResponseCodeMessage(private val code: Int, private val kind: Int) : () -> String {
    override fun invoke(): String = if (kind == 2) "Request failed with response code $code" else "Response code $code"
}
