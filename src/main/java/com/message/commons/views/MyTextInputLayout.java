/*
 * An outlined text-field frame recoloured by setColors. The stroke and the floating hint take the
 * accent colour, the resting hint is at half strength, and the text takes the text colour.
 */
package com.message.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The outlined frame of the text fields in the app's dialogs.
 */
public class MyTextInputLayout extends TextInputLayout {
    public MyTextInputLayout(Context context) {
        super(context);
    }

    public MyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColors(int textColor, int accentColor, int backgroundColor) {
        // The inner EditText may be absent until a child field is added, so the text colour is
        // applied only when one exists.
        if (getEditText() != null) {
            getEditText().setTextColor(textColor);
        }
        setBoxStrokeColor(accentColor);
        setHintTextColor(ColorStateList.valueOf(accentColor));
        setDefaultHintTextColor(ColorStateList.valueOf((textColor & 0x00FFFFFF) | 0x80000000));
    }
}
