/*
 * Applies each frame of a color animation: type 0 recolors the activity's toolbar when there is
 * one, and any other type sets the window's status bar color.
 */
package app.statusbar

import android.animation.ValueAnimator
import com.facebook.appevents.m_2

class StatusBarColorUpdater(
    val activity: ActivityContext,
    val updateType: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (updateType) {
            0 -> {
                // The animated value must be an Int here, or the cast throws.
                val color = animation.animatedValue as Int
                val toolbar = activity.toolbar
                if (toolbar != null) {
                    activity.updateToolbar(toolbar, color)
                }
            }
            else -> {
                activity.window.statusBarColor = m_2.k(animation.animatedValue)
            }
        }
    }
}
