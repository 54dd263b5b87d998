package app.text;

/** Stands in for kotlin.text.StringsKt.isBlank under the name the code calls. */
public final class StringChecks {
    private StringChecks() {}

    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
}
