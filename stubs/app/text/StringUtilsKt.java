package app.text;

/** Stands in for kotlin.text.StringsKt under a shrunk name (see text.StringUtilsKt). */
public final class StringUtilsKt extends text.StringUtilsKt {
    private StringUtilsKt() {}
}
