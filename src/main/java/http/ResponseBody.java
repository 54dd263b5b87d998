/*
 * Base for a response body whose closing is passed on to the data source that subclasses supply.
 */
package http;

import streams.DataSource;

import java.io.Closeable;

public abstract class ResponseBody implements Closeable {
    public abstract DataSource source();

    @Override
    public final void close() {
        try {
            // Any failure from the source's close, checked or not, escapes unchanged, even though
            // close declares none.
            source().close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
