package strings;

/** Stands in for kotlin.text.StringsKt under a shrunk name (see text.StringsKt). */
public final class StringsKt extends text.StringsKt {
    private StringsKt() {}
}
