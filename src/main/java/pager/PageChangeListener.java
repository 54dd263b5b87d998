package pager;

import androidx.viewpager2.widget.ViewPager2;

import messages.message.messanger.activities.OnBoardingActivity;

/** Follows the onboarding pager (kind 1): the texts and button of the page shown. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PageChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        ((OnBoardingActivity) owner).showPage(position);
    }
}
