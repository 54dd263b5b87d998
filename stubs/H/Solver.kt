package H

/** ConstraintLayout solver internals under shrunk names: h_2 a variable (H its strengths), g_2 string building. */
class h_2 {
    @JvmField val H = FloatArray(9)
}

object g_2 {
    @JvmStatic fun c(start: String): StringBuilder = StringBuilder(start)

    @JvmStatic fun d(start: String, next: String): StringBuilder = StringBuilder(start).append(next)
}
