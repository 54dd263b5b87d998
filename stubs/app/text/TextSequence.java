package app.text;

/** Stands in for Kotlin's lines sequence: the lines of a text, split at \n, \r\n or \r. */
public final class TextSequence {
    public final CharSequence input;

    public TextSequence(CharSequence input) {
        this.input = input;
    }
}
