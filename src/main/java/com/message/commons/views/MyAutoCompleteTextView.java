/*
 * An auto-complete text field that setColors paints with the given text colour, a half-transparent
 * hint and an accent-tinted underline.
 */
package com.message.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The recipient field of a conversation: suggests contacts as the user types.
 */
public class MyAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public MyAutoCompleteTextView(Context context) {
        super(context);
    }

    public MyAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColors(int textColor, int accentColor, int backgroundColor) {
        setTextColor(textColor);
        // Keeps the RGB of the text colour and sets alpha to 0x80, about half; for example
        // 0xFF202020 gives a hint of 0x80202020.
        setHintTextColor((textColor & 0x00FFFFFF) | 0x80000000);
        setBackgroundTintList(ColorStateList.valueOf(accentColor));
    }
}
