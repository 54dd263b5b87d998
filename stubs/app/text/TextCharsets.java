package app.text;

/** Stands in for Kotlin's Charsets under the name the result mapper uses. */
public final class TextCharsets {
    public static final java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;

    private TextCharsets() {}
}
