/*
 * Holds the premium screen's views as fields, passed in by the caller, for code that sets the
 * price, the pager and the button clicks. getRoot returns root, and no other state is kept.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.message.commons.views.MyTextView;

/**
 * The premium screen: the sliding pictures (imagePager, also read as viewPager), price, subscribe
 * and close buttons, and the terms and policy links.
 */
public final class GetPremiumBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton subscribeButton;
    public final ImageView closeButton;
    public final TextView priceText;
    public final MyTextView termsText;
    public final MyTextView policyText;
    public final ViewPager2 imagePager;
    /**
     * Not a second view: the constructor sets it to the same ViewPager2 as imagePager, so code
     * that uses either name moves the one pager.
     */
    public final ViewPager2 viewPager;

    public GetPremiumBinding(ConstraintLayout root, MaterialButton subscribeButton, ImageView closeButton,
            TextView priceText, MyTextView termsText, MyTextView policyText, ViewPager2 imagePager) {
        this.root = root;
        this.subscribeButton = subscribeButton;
        this.closeButton = closeButton;
        this.priceText = priceText;
        this.termsText = termsText;
        this.policyText = policyText;
        this.imagePager = imagePager;
        this.viewPager = imagePager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
