package app.font;

import android.graphics.Typeface;

/** Stands in for material's TextAppearance font holder: keeps the loaded typeface; recalculate re-measures. */
public class FontHolder {
    public Typeface typeface;
    public int recalculations;

    public boolean updateTypeface(Typeface newTypeface) {
        if (typeface == newTypeface) {
            return false;
        }
        typeface = newTypeface;
        return true;
    }

    public void recalculate(boolean forceRecalculate) {
        recalculations++;
    }
}
