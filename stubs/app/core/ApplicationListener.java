package app.core;

import android.graphics.Typeface;

/** Stands in for a font load callback: the typeface is ready. */
public interface ApplicationListener {
    void onTypefaceLoaded(Typeface typeface);
}
