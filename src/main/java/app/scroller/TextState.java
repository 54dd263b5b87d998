/*
 * An immutable wrapper for one string that is equal to another TextState exactly when their texts
 * are equal, hashes as its text and prints as Text(text=...).
 */
package app.scroller;

import app.util2.Intrinsics;

public final class TextState {
    public final String text;


    public TextState(String _text) {
        text = _text;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextState)) return false;
        TextState that = (TextState) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "Text(text=" + this.text + ")";
    }
}
