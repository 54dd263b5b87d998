package payload;

/** Stands in for OkHttp 2's RequestBody: a content type and the bytes to send. */
public class RequestPayload {
    public final String contentType;
    public final byte[] content;

    public RequestPayload(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }
}
