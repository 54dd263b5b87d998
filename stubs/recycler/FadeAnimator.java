package recycler;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stands in for RecyclerView's FastScroller fade state (0 hidden, 1 showing, 2 visible, 3 hiding)
 * and its animator; animateVisibility shows or hides a fast scroller's popup by fading it.
 */
public final class FadeAnimator {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;

    public static void animateVisibility(View view, boolean visible) {
        view.animate().cancel();
        view.animate().alpha(visible ? 1.0f : 0.0f).setDuration(200).withEndAction(() -> view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE));
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
