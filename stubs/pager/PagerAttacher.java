package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

/**
 * Stands in for the dots indicator's ViewPager2 attacher (shrunk name, kind 0 = ViewPager2): the
 * library version used here (4.2) attaches through BaseDotsIndicator.setViewPager2.
 */
public final class PagerAttacher {
    public final int kind;

    public PagerAttacher(int kind) {
        this.kind = kind;
    }

    public void attach(BaseDotsIndicator indicator, ViewPager2 pager) {
        indicator.setViewPager2(pager);
    }
}
