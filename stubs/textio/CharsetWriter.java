package textio;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/** Stands in for ez-vcard's charset writer: an OutputStreamWriter in the given charset. */
public final class CharsetWriter extends OutputStreamWriter {
    public CharsetWriter(OutputStream out, Charset charset) {
        super(out, charset);
    }
}
