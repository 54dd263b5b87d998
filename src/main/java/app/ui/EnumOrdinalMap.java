/*
 * Builds a lookup array once, when the class loads, sized to the length of EnumHelper.values(8).
 * Index 6 is set to 1, index 4 is set to 2, and every other slot stays 0.
 */
package app.ui;

import enums.EnumHelper;

public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap;

    static {
        int[] ordinals = new int[EnumHelper.values(8).length];
        try {
            ordinals[6] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        ordinalMap = ordinals;
    }
}
