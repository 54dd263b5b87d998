package W4

import android.view.View

/** Material's ViewUtils parts under shrunk names: p a view's initial relative padding (a start, b end, c bottom), m_2.f isLayoutRtl. */
class p(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int)

object m_2 {
    @JvmStatic
    fun f(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
