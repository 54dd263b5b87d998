package D4

/*
 * Play services' Task (n_2) and Continuation (b) under shrunk names: j isSuccessful, h getResult,
 * k(executor, continuation) continueWith; b's d gives the continuation's result.
 */
interface b {
    fun d(task: n_2): Any?
}

open class n_2(@JvmField val result: Any?, @JvmField val failure: Exception?) {
    fun j(): Boolean = failure == null

    fun h(): Any? = result

    fun k(executor: Any?, continuation: b): Any? = continuation.d(this)
}

/** Tink's SecretBytes under the same shrunk package: the key bytes and the access kind. */
class a_2(@JvmField val bytes: Any?, @JvmField val access: Int)
