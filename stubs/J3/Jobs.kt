package J3

import android.content.Context

/*
 * Stand-ins for a job library's internals under shrunk names: F_2 a job holder, J_2 the holders'
 * registry with its default l, x_2 one run of the named job (v runs it). No job is registered in
 * this build, so a run has nothing to do.
 */
open class F_2

class J_2 : F_2() {
    companion object {
        @JvmField val l: F_2 = J_2()
    }
}

class x_2(val context: Context, val name: String, val tag: String?, val extras: Any?) {
    fun v() {}
}
