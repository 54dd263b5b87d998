/*
 * Underlines a TextView's text by adding the underline paint flag to the flags it already has.
 */
package text

import android.graphics.Paint
import android.widget.TextView

object TextStyles {
    @JvmStatic
    fun underline(view: TextView) {
        view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
