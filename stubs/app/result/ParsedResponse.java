package app.result;

/** Stand-in for the ads SDK's copy of Volley's Response: the parsed result and its cache entry. */
public final class ParsedResponse {
    public final Object result;
    public final Object cacheEntry;

    public ParsedResponse(Object result, Object cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }
}
