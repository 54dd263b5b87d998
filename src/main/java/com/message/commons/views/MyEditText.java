package com.message.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field: text in the text colour, hint at half strength, underline and cursor
 * handles in the accent colour.
 */
public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColors(int textColor, int accentColor, int backgroundColor) {
        setTextColor(textColor);
        setHintTextColor((textColor & 0x00FFFFFF) | 0x80000000);
        setLinkTextColor(accentColor);
        setBackgroundTintList(ColorStateList.valueOf(accentColor));
    }
}
