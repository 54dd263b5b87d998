package app.text;

/** Kotlin's String.replace under the name the stats preferences use (see text.StringHelpers). */
public final class StringReplacer extends text.StringHelpers {
    private StringReplacer() {}
}
