/*
 * Holds the onboarding screen's views as fields, passed in by the caller, for code that pages
 * through the pictures and updates the text and dots. getRoot returns root, and nothing else is
 * kept.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * The onboarding screen: the page pictures, their dots, the page title and description, and the
 * next button.
 */
public final class OnBoardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton nextButton;
    public final WormDotsIndicator dotsIndicator;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ViewPager2 viewPager;

    /**
     * Every view comes from the caller in this order; none of them is checked for null here.
     */
    public OnBoardingBinding(ConstraintLayout root, MaterialButton nextButton, WormDotsIndicator dotsIndicator,
            TextView titleText, TextView descriptionText, ViewPager2 viewPager) {
        this.root = root;
        this.nextButton = nextButton;
        this.dotsIndicator = dotsIndicator;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
