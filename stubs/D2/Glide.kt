package D2

import com.bumptech.glide.util.LruCache

/*
 * Shrunk names the merged classes use: l_2 Glide's LruCache (a get, f put), p Glide's Util hex
 * buffers (a the digits, b the SHA-256 hex buffer), b a page indicator's page listener (a gets the
 * page and its scroll offset).
 */
class l_2(kind: Int, size: Long) : LruCache<Any, Any?>(size) {
    fun a(key: Any): Any? = get(key)

    fun f(key: Any, value: Any?) { put(key, value) }
}

object p {
    @JvmField val a = "0123456789abcdef".toCharArray()
    @JvmField val b = CharArray(64)
}

interface b {
    fun a(position: Int, offset: Float)
}
