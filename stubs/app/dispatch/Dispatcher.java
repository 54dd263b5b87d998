package app.dispatch;

/** Stand-in for a queue that results are handed to. */
public interface Dispatcher {
    void submit(Object item);
}
