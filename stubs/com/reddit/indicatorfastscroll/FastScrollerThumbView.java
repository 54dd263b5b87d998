package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the indicator fast scroller's thumb: shows the current indicator. */
public class FastScrollerThumbView extends TextView {
    public ColorStateList thumbColor;
    public int iconColor;
    public int textAppearanceRes;

    public FastScrollerThumbView(Context context) {
        this(context, null);
    }

    public FastScrollerThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Re-applies the style to the view. */
    public void p() {
        if (thumbColor != null) setBackgroundTintList(thumbColor);
        if (textAppearanceRes != 0) setTextAppearance(textAppearanceRes);
    }

    public void setThumbColor(ColorStateList color) {
        thumbColor = color;
        p();
    }

    /**
     * Only stored; unlike the library's thumb, nothing here is tinted with it.
     */
    public void setIconColor(int color) {
        iconColor = color;
    }

    public void setTextAppearanceRes(int res) {
        textAppearanceRes = res;
        p();
    }
}
