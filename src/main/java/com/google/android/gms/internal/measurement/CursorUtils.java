/*
 * Forwards to T1_2's name-based reads, which use getColumnIndexOrThrow, so a missing column throws
 * IllegalArgumentException instead of reading at index -1.
 */
package com.google.android.gms.internal.measurement;

import android.database.Cursor;

/** Cursor reads by column name. */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static String getString(Cursor cursor, String column) {
        return T1_2.i(cursor, column);
    }

    public static int getInt(Cursor cursor, String column) {
        return T1_2.f(cursor, column);
    }

    public static long getLong(Cursor cursor, String column) {
        return T1_2.g(cursor, column);
    }
}
