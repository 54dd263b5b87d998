package f1

/** A library's item visitor under shrunk names: k_2 hands item l_2 to target j_2 by its kind (f, e, a take it; b, c do not). */
class l_2

interface j_2 {
    fun f(item: l_2)
    fun e(item: l_2)
    fun a(item: l_2)
    fun b()
    fun c()
}

interface k_2 {
    fun c(target: j_2, item: l_2)
}
