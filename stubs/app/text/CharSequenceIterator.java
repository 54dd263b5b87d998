package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for Kotlin's CharSequence iterator (a CharIterator) under a shrunk name: the chars in order. */
public final class CharSequenceIterator implements Iterator<Character> {
    private final CharSequence text;
    private int index;

    public CharSequenceIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public Character next() {
        if (!hasNext()) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return text.charAt(index++);
    }
}
