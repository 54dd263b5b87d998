package app.jsonwriter;

/** Stands in for kotlinx.serialization's printQuoted: value as a JSON string (escapes from O1.c_2.E). */
public final class StringQuoter {
    private StringQuoter() {}

    public static void printQuoted(String value, StringBuilder out) {
        out.append('"');
        for (char c : value.toCharArray()) {
            String escape = c < 128 ? O1.c_2.E[c] : null;
            out.append(escape != null ? escape : String.valueOf(c));
        }
        out.append('"');
    }
}
