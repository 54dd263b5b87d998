package app.lifecycle;

/** Stands in for freemarker's StackTraceWriter: prints an error, text and lines. */
public interface LifecycleListener {
    void printError(Throwable error);

    void printNewLine();

    void printText(String text);

    void printLine(Object message);
}
