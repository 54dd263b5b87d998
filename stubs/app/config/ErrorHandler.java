package app.config;

/**
 * Stands in for small library callbacks merged by kind: 11-13 and others name Firebase's
 * library-version extractors (target SDK, min SDK, device form, installer), read by their component
 * factory; 23-25 the Facebook SDK's report features.
 */
public final class ErrorHandler {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }
}
