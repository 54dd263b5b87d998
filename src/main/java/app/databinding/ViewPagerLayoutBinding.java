/*
 * View binding that pairs a ConstraintLayout root with a ViewPager2 exposed as a public field;
 * getRoot returns the layout given to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.LayoutBinding;

public final class ViewPagerLayoutBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;

    public ViewPagerLayoutBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.viewPager = viewPager2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
