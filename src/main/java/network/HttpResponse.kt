package network

/** The answer to a NetworkRequest: body, status code and message, headers. */
class HttpResponse(
    @JvmField val body: ByteArray,
    @JvmField val code: Int,
    @JvmField val message: String?,
    @JvmField val headers: Map<String, List<String>>,
)
