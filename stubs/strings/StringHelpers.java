package strings;

/** Stands in for the shrinker's string-building helpers under another name (see text.StringHelpers). */
public final class StringHelpers extends text.StringHelpers {
    private StringHelpers() {}
}
