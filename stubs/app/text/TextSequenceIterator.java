package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for the iterator of Kotlin's lines sequence: hands out each line of the text in turn. */
public final class TextSequenceIterator implements Iterator<String> {
    private final CharSequence input;
    private int start;
    private boolean done;

    public TextSequenceIterator(TextSequence sequence) {
        this.input = sequence.input;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int end = start;
        while (end < input.length() && input.charAt(end) != '\n' && input.charAt(end) != '\r') {
            end++;
        }
        String line = input.subSequence(start, end).toString();
        if (end >= input.length()) {
            done = true;
        } else {
            start = end + (input.charAt(end) == '\r' && end + 1 < input.length() && input.charAt(end + 1) == '\n' ? 2 : 1);
        }
        return line;
    }
}
