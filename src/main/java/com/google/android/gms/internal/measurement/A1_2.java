/*
 * Works out the app's colours from the stored "theme" preference and applies them to views. isDark
 * reads that preference through the shared config and, for the follow-the-system value, the
 * current night-mode flags. The background, text and toolbar colours depend on it, while the
 * accent is a fixed resource. B walks a view tree and gives each commons view all three colours,
 * and m picks an image type by asking a list of header parsers in turn.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.message.commons.views.MyAppCompatCheckbox;
import com.message.commons.views.MyAutoCompleteTextView;
import com.message.commons.views.MyCompatRadioButton;
import com.message.commons.views.MyEditText;
import com.message.commons.views.MyFloatingActionButton;
import com.message.commons.views.MyMaterialSwitch;
import com.message.commons.views.MyTextInputLayout;
import com.message.commons.views.MyTextView;

import messages.message.messanger.R;

/** The app's colours, from the theme setting ("theme": 0 light, 1 dark, 2 follow the system). */
public final class A1_2 {
    private A1_2() {
    }

    /**
     * An unset preference reads as 2, so a fresh install follows the system; any stored value
     * other than 1 or 2 (say 3) counts as light.
     */
    public static boolean isDark(Context context) {
        int theme = t1_2.s(context).prefs.getInt("theme", 2);
        if (theme == 2) {
            return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        return theme == 1;
    }

    /** Background colour. */
    public static int h(Context context) {
        // Both colours are opaque, and only isDark picks between them.
        return isDark(context) ? 0xFF121212 : 0xFFFFFFFF;
    }

    /** Text colour. */
    public static int k(Context context) {
        // Dark themes get opaque white text; light themes get the card_text_dark resource.
        return isDark(context) ? 0xFFFFFFFF : context.getResources().getColor(R.color.card_text_dark);
    }

    /** Primary (accent) colour. */
    public static int i(Context context) {
        // The accent does not change with the theme.
        return context.getResources().getColor(R.color.primary);
    }

    /** Toolbar and status bar colour. */
    public static int c(Context context) {
        // Toolbar and status bar share the background colour, so a theme change recolours both
        // together.
        return h(context);
    }

    /** Gives every commons view under group the app's text, accent and background colours. */
    public static void B(Context context, ViewGroup group) {
        // The three colours are read once here, not for each child, so one pass reads the
        // preferences only once however many views there are.
        int text = k(context);
        int accent = i(context);
        int background = h(context);
        for (int index = 0; index < group.getChildCount(); index++) {
            View view = group.getChildAt(index);
            if (view instanceof MyTextView) {
                ((MyTextView) view).setColors(text, accent, background);
            } else if (view instanceof MyEditText) {
                ((MyEditText) view).setColors(text, accent, background);
            } else if (view instanceof MyAutoCompleteTextView) {
                ((MyAutoCompleteTextView) view).setColors(text, accent, background);
            } else if (view instanceof MyAppCompatCheckbox) {
                ((MyAppCompatCheckbox) view).setColors(text, accent, background);
            } else if (view instanceof MyCompatRadioButton) {
                ((MyCompatRadioButton) view).setColors(text, accent, background);
            } else if (view instanceof MyMaterialSwitch) {
                ((MyMaterialSwitch) view).setColors(text, accent, background);
            } else if (view instanceof MyFloatingActionButton) {
                ((MyFloatingActionButton) view).setColors(text, accent, background);
            } else if (view instanceof MyTextInputLayout) {
                ((MyTextInputLayout) view).setColors(text, accent, background);
            }
            // This check is separate from the chain above, so a matched view that is also a
            // ViewGroup is both coloured and searched; the recursion goes as deep as the layout
            // nests.
            if (view instanceof ViewGroup) {
                B(context, (ViewGroup) view);
            }
        }
    }

    /**
     * Glide's ImageHeaderParserUtils.getType for a buffer: the type the first parser recognises
     * (each reads the buffer from the start), else UNKNOWN.
     */
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType m(java.util.ArrayList parsers, java.nio.ByteBuffer buffer)
            throws java.io.IOException {
        for (Object parser : parsers) {
            com.bumptech.glide.load.ImageHeaderParser.ImageType type = ((imageheaders.ImageTypeParser) parser).getType(buffer);
            // The buffer is rewound after every parser, before the result is checked, so the next
            // parser starts at position 0 and the caller gets the buffer back rewound whichever
            // parser matched.
            buffer.rewind();
            if (type != com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        // Reached with an empty parser list, or when every parser answers UNKNOWN.
        return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
    }
}
