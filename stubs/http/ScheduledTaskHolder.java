package http;

/** Stands in for OkHttp 2's HttpUrl under the name Request keeps its URL in. */
public final class ScheduledTaskHolder extends HttpUrl {
    public ScheduledTaskHolder(String url) {
        super(url);
    }
}
