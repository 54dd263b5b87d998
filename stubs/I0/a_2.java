package I0;

/** Stands in for a string-building helper the shrinker drew out of a Kotlin string template. */
public final class a_2 {
    private a_2() {}

    public static String k(StringBuilder builder, int value, String text) {
        return builder.append(value).append(text).toString();
    }
}
