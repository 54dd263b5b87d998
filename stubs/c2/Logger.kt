package c2

import android.content.Context

/*
 * A logging library's parts under shrunk names: l_2 the logger (D its context, G its options: a()
 * whether logging is on, b_2 and c two settings), c_2.c makes the named log entry from them.
 */
class l_2(@JvmField val D: Context, @JvmField val G: Options) {
    class Options(private val enabled: Boolean, @JvmField val b_2: Any?, @JvmField val c: Any?) {
        fun a(): Boolean = enabled
    }
}

class c_2(
    val context: Context, val time: Long, val name: String, val extra: Any?, val level: Int,
    val enabled: Boolean, val first: Any?, val second: Any?
) {
    companion object {
        @JvmStatic
        fun c(context: Context, time: Long, name: String, extra: Any?, level: Int, enabled: Boolean, first: Any?, second: Any?) =
            c_2(context, time, name, extra, level, enabled, first, second)
    }
}
