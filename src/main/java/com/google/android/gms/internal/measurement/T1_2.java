package com.google.android.gms.internal.measurement;

import android.database.Cursor;

/** Cursor reads by column name, and the index step of the persistent vector's trie. */
public final class T1_2 {
    private T1_2() {
    }

    public static int f(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static long g(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static String i(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /** The 5-bit slot of index at the trie level that shift selects. */
    public static int m(int index, int shift) {
        return (index >> shift) & 31;
    }
}
