package text;

/** Stands in for Kotlin's Charsets under the name the export uses: DEFAULT is UTF-8. */
public final class CharsetHolder {
    public static final java.nio.charset.Charset DEFAULT = java.nio.charset.StandardCharsets.UTF_8;

    private CharsetHolder() {}
}
