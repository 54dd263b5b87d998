/*
 * Holds the rating dialog's views. Each one is passed in by the caller and kept in a final field,
 * and nothing is inflated or looked up here.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/** The rating dialog's views: five star bullets, the animation, title, subtitle and button. */
public final class IllustrationViews {
    public final LinearLayout root;
    /**
     * image1 to image5 are the five star bullets, stored in the order the caller passes them.
     */
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final LinearLayout container;
    public final LottieAnimationView animation;
    public final MaterialTextView subtitle;
    public final TextView button;
    public final MaterialTextView title;

    /**
     * Each argument is stored exactly where it arrives. subtitle and title share a type, so a
     * caller that swaps them compiles without error and the wrong view is filled.
     */
    public IllustrationViews(LinearLayout root, ImageView image1, ImageView image2, ImageView image3, ImageView image4,
            ImageView image5, LinearLayout container, LottieAnimationView animation, MaterialTextView subtitle,
            TextView button, MaterialTextView title) {
        this.root = root;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.container = container;
        this.animation = animation;
        this.subtitle = subtitle;
        this.button = button;
        this.title = title;
    }
}
