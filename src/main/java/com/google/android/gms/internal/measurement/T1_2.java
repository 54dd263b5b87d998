package com.google.android.gms.internal.measurement;

import android.database.Cursor;

import kotlin.coroutines.CoroutineContext;

/**
 * Cursor reads by column name, the index step of the persistent vector's trie, and a coroutine
 * context element's get (d), minusKey (r) and plus (s) as Kotlin's Element gives them.
 */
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

    public static <E> E d(CoroutineContext.Element element, CoroutineContext.Key key) {
        return (E) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext r(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext s(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
