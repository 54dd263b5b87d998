/*
 * Holds an HTTP request built from a RequestBuilder, copying in its url, method, headers, body and
 * tag once. newBuilder hands the same values back to a fresh builder, so a changed copy can be
 * made.
 */
package http;

import builders.RequestBuilder;

import payload.RequestPayload;

import web.HeaderSet;

import java.net.URL;

public final class Request {
    public final ScheduledTaskHolder url;
    public final String method;
    public final HeaderSet headers;
    public final RequestPayload body;
    public final Request tag;

    public volatile CachePolicy cacheControl;

    public Request(RequestBuilder builder) {
        this.url = (ScheduledTaskHolder) builder.url;
        this.method = (String) builder.method;
        // Headers are stored as a HeaderSet here, and newBuilder turns them back into a builder
        // with toBuilder.
        this.headers = new HeaderSet((HeaderBuilder) builder.headers);
        this.body = (RequestPayload) builder.body;
        // without an explicit tag the request tags itself
        this.tag = builder.tag != null ? (Request) builder.tag : this;
    }

    public final RequestBuilder newBuilder() {
        RequestBuilder result = new RequestBuilder(false);
        result.url = this.url;
        result.method = this.method;
        result.body = this.body;
        // The tag is carried over as it is, so the copy of a self-tagged request has this request,
        // not itself, as its tag.
        result.tag = this.tag;
        result.headers = this.headers.toBuilder();
        return result;
    }

    public volatile URL javaUrl;

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Request{method=");
        stringBuilder.append(this.method);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", tag=");
        Object obj = this.tag;
        // A self-tag prints as null, as in Request{method=GET, url=..., tag=null}; appending the
        // object itself would call this toString again.
        if (obj == this) {
            obj = null;
        }
        stringBuilder.append(obj);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
