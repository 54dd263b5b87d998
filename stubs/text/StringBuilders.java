package text;

/** Stands in for a string-building helper the shrinker drew out of a Kotlin string template. */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndBuild(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }
}
