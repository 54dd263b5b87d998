package M

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** ConstraintSet with its shrunk members: c clone, b clear a side, d connect a side to the parent's, a applyTo. */
class n_2 : ConstraintSet() {
    fun c(layout: ConstraintLayout) = clone(layout)
    fun b(id: Int, side: Int) = clear(id, side)
    fun d(id: Int, side: Int, parentSide: Int) = connect(id, side, PARENT_ID, parentSide)
    fun a(layout: ConstraintLayout) = applyTo(layout)
}
