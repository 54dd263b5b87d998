/*
 * A floating action button whose only colouring is its fill, set from the accent colour by
 * setColors. It takes the three colours of the shared setColors signature but applies only the
 * accent.
 */
package com.message.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The app's round action button, filled with the accent colour.
 */
public class MyFloatingActionButton extends FloatingActionButton {
    public MyFloatingActionButton(Context context) {
        super(context);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColors(int textColor, int accentColor, int backgroundColor) {
        // valueOf builds a single-colour list, so this tint replaces the fill in every state.
        setBackgroundTintList(ColorStateList.valueOf(accentColor));
    }
}
