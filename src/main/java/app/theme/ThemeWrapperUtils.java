/*
 * Resolves a theme overlay for a view from its attributes and default style, then returns either
 * the original context or a new ThemedContext that carries the overlay with any explicit theme
 * applied on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import wrapper.ThemedContext;

public abstract class ThemeWrapperUtils {
    public static final int[] themeAttrs = {android.R.attr.theme, 2130969831};
    public static final int[] themeOverlayAttrs = {2130969428};

    // Wraps the context in the theme overlay given by the attributes, unless that overlay is already applied.
    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int styleOverlayId;
        // A missing overlay attribute reads as 0, which leaves the context unchanged.
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
        styleOverlayId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        boolean isThemedContext = context instanceof ThemedContext;
        // Skipping a context already themed with this overlay prevents wrapping it a second time.
        if (isThemedContext && ((ThemedContext) context).themeResId == styleOverlayId) {
            return context;
        }
        if (styleOverlayId == 0) {
            return context;
        }
        ThemedContext themedContext = new ThemedContext(context, styleOverlayId);
        int[] attributes = themeAttrs;
        TypedArray themeArray = context.obtainStyledAttributes(attrs, attributes);
        int resourceId = themeArray.getResourceId(0, 0);
        int resourceId2 = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // android:theme wins; the second themeAttrs entry is used only when it is unset, and when
        // both are 0 no extra style is applied.
        if (resourceId == 0) {
            resourceId = resourceId2;
        }
        if (resourceId != 0) {
            themedContext.getTheme().applyStyle(resourceId, true);
        }
        return themedContext;
    }
}
