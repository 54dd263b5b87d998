package common;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayDeque;

/**
 * Stands in for a two-slot holder the shrinker merged from several library classes; what first and
 * second hold depends on the use: kind 29 a pool (second is the deque); response headers (first
 * holds names and values in turn); a font callback (first is the ResourcesCompat.FontCallback).
 */
public final class SharedHolder {
    public Object first;
    public Object second;

    public SharedHolder(int kind) {
        if (kind == 29) {
            second = new ArrayDeque<>();
        }
    }

    public SharedHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The last value of a header name, or null. */
    public String get(String name) {
        String[] namesAndValues = (String[]) first;
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    public void deliverTypeface(Typeface typeface) {
        ((ResourcesCompat.FontCallback) first).onFontRetrieved(typeface);
    }

    public void deliverFailure(int reason) {
        ((ResourcesCompat.FontCallback) first).onFontRetrievalFailed(reason);
    }
}
