package format;

/** Stands in for the shrinker's string-building helpers under another name (see text.StringHelpers). */
public final class StringFormat extends text.StringHelpers {
    private StringFormat() {}
}
