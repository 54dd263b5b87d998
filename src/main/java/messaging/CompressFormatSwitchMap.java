/*
 * Builds a lookup from a Bitmap.CompressFormat ordinal to a small case number: PNG gives 1, WEBP
 * gives 2, and every other format keeps 0.
 */
package messaging;

import android.graphics.Bitmap;

public abstract class CompressFormatSwitchMap {

    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] ordinals = new int[Bitmap.CompressFormat.values().length];
        // Catching NoSuchFieldError means a platform that lacks a constant leaves its entry at 0
        // instead of failing class initialization.
        try {
            ordinals[Bitmap.CompressFormat.PNG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Bitmap.CompressFormat.WEBP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$graphics$Bitmap$CompressFormat = ordinals;
    }
}
