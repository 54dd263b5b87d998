package colors

import app.util.AppUtils

/** A text colour readable on the given background. */
fun contrastingTextColor(backgroundColor: Int) = AppUtils.contrastingTextColor(backgroundColor)

object ColorHelpers {
    /** The colour with its alpha scaled by [alpha]. */
    @JvmStatic
    fun adjustAlpha(alpha: Float, color: Int) = AppUtils.withAlpha(alpha, color)

    @JvmStatic
    fun getContrastColor(backgroundColor: Int) = AppUtils.contrastingTextColor(backgroundColor)
}
