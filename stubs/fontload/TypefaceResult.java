package fontload;

import android.graphics.Typeface;

/** Stands in for core's FontsContractCompat TypefaceResult: the typeface, or a status other than 0. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int status;

    public TypefaceResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
