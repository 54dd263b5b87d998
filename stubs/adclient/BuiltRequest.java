package adclient;

/** Stand-in for Google Mobile Ads' built internal request. */
public class BuiltRequest {
    public final RequestBuilder builder;

    public BuiltRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
