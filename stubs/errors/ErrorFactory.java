package errors;

import java.util.Iterator;

/** Stands in for a shrunk Kotlin helper that builds the error for an element a loop did not expect. */
public final class ErrorFactory {
    private ErrorFactory() {}

    public static IllegalStateException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
