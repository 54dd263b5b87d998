/*
 * Builds the guide dialog. It inflates fragment_onboarding_1, collects the required views into an
 * IllustrationViews and gives each bullet an IllustrationClickListener whose mode is that bullet's
 * page index. The window has no title, is cancelable by the back key but not by an outside touch,
 * has a transparent background and is 90% of the display width with wrapped height. The text
 * button gets an I_2 listener built with this dialog and 17. page is written only by the bullet
 * listeners after construction.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import app.databinding.IllustrationViews;
import app.helpers.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.internal.I_2;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Guide dialog whose bullets switch between its pages
 */
public final class IllustrationDialog extends Dialog {
    /**
     * Holds 1 to 5 after a bullet click, as set by IllustrationClickListener, and starts at 5.
     */
    public int page;
    public final Activity activity;

    public IllustrationDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        this.page = 5;

        final View view = this.getLayoutInflater().inflate(R.layout.fragment_onboarding_1, null, false);

        final ImageView bullet1, bullet2, bullet3, bullet4, bullet5;
        final TextView buttonNoShow;
        final IllustrationViews views;

        bullet1 = (ImageView) requireView(view, R.id.bullet_1);
        bullet2 = (ImageView) requireView(view, R.id.bullet_2);
        bullet3 = (ImageView) requireView(view, R.id.bullet_3);
        bullet4 = (ImageView) requireView(view, R.id.bullet_4);
        bullet5 = (ImageView) requireView(view, R.id.bullet_5);
        final LinearLayout rootView;
        rootView = (LinearLayout) view;
        final LottieAnimationView animation;
        animation = (LottieAnimationView) requireView(view, R.id.animation);
        final MaterialTextView subtitle;
        subtitle = (MaterialTextView) requireView(view, R.id.subtitle);
        buttonNoShow = (TextView) requireView(view, R.id.button);
        final MaterialTextView title;
        title = (MaterialTextView) requireView(view, R.id.title);
        // rootView fills two slots of the binding: once as the root and once as a layout.
        views = new IllustrationViews(rootView, bullet1, bullet2, bullet3, bullet4, bullet5, rootView, animation, subtitle, buttonNoShow, title);

        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView, or
        // the window throws.
        this.requestWindowFeature(1);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(rootView);

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Uses 90% of the display width, so 1080 px gives 972. A height of -2 is WRAP_CONTENT.
        int width = (int) ((float) displayMetrics.widthPixels * 0.9F);
        // Read only after setContentView: inflating with a null parent leaves the view without
        // layout params, and setContentView(View) attaches match-parent ones, so reading them
        // earlier would return null.
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        params.width = width;
        params.height = -2;
        rootView.setLayoutParams(params);
        Window window = this.getWindow();
        // Throws if the dialog has no window.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        buttonNoShow.setEnabled(true);
        buttonNoShow.setAlpha(1.0F);

        // Modes 0 to 4 go to bullet3, bullet5, bullet4, bullet2 and bullet1, the same order in
        // which IllustrationClickListener lights them.
        bullet3.setOnClickListener(new IllustrationClickListener(this, views, 0));
        bullet5.setOnClickListener(new IllustrationClickListener(this, views, 1));
        bullet4.setOnClickListener(new IllustrationClickListener(this, views, 2));
        bullet2.setOnClickListener(new IllustrationClickListener(this, views, 3));
        bullet1.setOnClickListener(new IllustrationClickListener(this, views, 4));

        buttonNoShow.setOnClickListener(new I_2(this, 17));
    }

    // Looks up a direct child of the inflated layout and fails with the view's resource name when it is missing
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            // For an unknown id, getResourceName throws Resources.NotFoundException before this
            // exception is built.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }
}
