package t;

/**
 * Stands in for small helpers the shrinker drew out of Kotlin code: n is the null check of a
 * parameter whose enum the shrinker turned into an int (an int is never null), k a string template
 * ending in a number.
 */
public final class d_2 {
    private d_2() {}

    public static void n(int value, String name) {}

    public static String k(int value, String text) {
        return text + value;
    }
}
