package x1

/** WorkManager's WorkGenerationalId (h_2) and WorkLauncher (d_2: T stops the work of a token, with a reason) under shrunk names. */
data class h_2(val workSpecId: String, val generation: Int)

interface d_2 {
    fun T(token: p1.i_2, reason: Int)
}
