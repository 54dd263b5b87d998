package com.message.commons.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a tabbed dialog. With swiping turned off the pages change only from code (a fixed
 * tab), not from the user's finger.
 */
public class MyDialogViewPager extends ViewPager {
    public boolean allowSwiping = true;

    public MyDialogViewPager(Context context) {
        super(context);
    }

    public MyDialogViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowSwiping(boolean allowSwiping) {
        this.allowSwiping = allowSwiping;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return allowSwiping && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return allowSwiping && super.onTouchEvent(ev);
    }
}
