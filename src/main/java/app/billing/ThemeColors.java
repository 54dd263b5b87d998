package app.billing;

import android.content.Context;

import com.google.android.gms.internal.measurement.A1_2;

/** Kind 15: the colours the security dialog's pages are drawn with (text, accent, background). */
public final class ThemeColors {
    public final int textColor;
    public final int accentColor;
    public final int backgroundColor;
    public final int kind;

    public ThemeColors(Context context, int kind) {
        this.kind = kind;
        textColor = A1_2.k(context);
        accentColor = A1_2.i(context);
        backgroundColor = A1_2.h(context);
    }
}
