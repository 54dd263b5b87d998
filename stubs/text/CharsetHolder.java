package text;

import java.nio.charset.Charset;

/** Stands in for kotlin.text.Charsets under a shrunk name: DEFAULT is Charsets.UTF_8. */
public final class CharsetHolder {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private CharsetHolder() {
    }
}
