package o3

import android.content.Context

/*
 * datatransport's scheduling parts under shrunk names: e_2 a provider of the scheduler config d_2,
 * f the work scheduler built for a context from that config.
 */
interface e_2 {
    fun get(): Any?
}

class d_2

class f(@JvmField val context: Context, @JvmField val config: d_2)
