package com.message.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The switch of the settings rows. setColors gives the checked state the accent colour and the
 * unchecked state a grey, so the two read apart on any background.
 */
public class MyMaterialSwitch extends SwitchMaterial {
    private static final int[][] STATES = {{android.R.attr.state_checked}, {}};

    public MyMaterialSwitch(Context context) {
        super(context);
    }

    public MyMaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMaterialSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColors(int textColor, int accentColor, int backgroundColor) {
        setTextColor(textColor);
        setUseMaterialThemeColors(false);
        setThumbTintList(new ColorStateList(STATES, new int[]{accentColor, 0xFFBDBDBD}));
        setTrackTintList(new ColorStateList(STATES, new int[]{(accentColor & 0x00FFFFFF) | 0x80000000, 0x80757575}));
    }
}
