package builders;

/** Stands in for OkHttp 2's Request.Builder: the parts of a request before it is built. */
public final class RequestBuilder {
    public Object url;
    public Object method;
    public Object headers;
    public Object body;
    public Object tag;

    public RequestBuilder(boolean unused) {
        this.method = "GET";
        this.headers = new http.HeaderBuilder();
    }
}
