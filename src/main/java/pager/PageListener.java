package pager;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

/** Hands the page a pager settles on to a callback (kind 1: the security dialog's tabs). */
public final class PageListener implements ViewPager.OnPageChangeListener {
    public final Object callback;
    public final int kind;

    public PageListener(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        ((Function1) callback).invoke(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
