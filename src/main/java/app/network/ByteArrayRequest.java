/*
 * Turns a raw network response into a string and hands it on. a() decodes the body bytes using the
 * charset from the Content-Type header. e() logs the decoded body when logging is enabled, then
 * forwards it to the ResponseFuture held in listener. c() and k() supply the request headers and
 * body.
 */
package app.network;

import com.google.android.gms.internal.ads.Hr;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.xd;

import app.ads2.MultiHolder;
import app.messages.CacheHolder;
import app.result.ParsedResponse;
import app.support.NetworkEventLogger;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ByteArrayRequest extends t3_2 {
    public final Object lock = new Object();
    public final byte[] body;
    public final HashMap headers;
    public final NetworkEventLogger eventLogger;
    /**
     * Holds the constructor's next argument, not its listener argument, which goes to the
     * superclass instead; e() reads it under lock.
     */
    public final ResponseFuture listener;

    public ByteArrayRequest(int method, String url, ResponseFuture next, MultiHolder listener, byte[] body, HashMap headers, NetworkEventLogger eventLogger) {
        super(method, url, listener);
        this.body = body;
        this.headers = headers;
        this.eventLogger = eventLogger;
        this.listener = next;
    }

    @Override
    public final ParsedResponse a(s3_2 response) {
        String rawBytes = null;
        byte[] bytes = response.b;
        try {
            Map headers = response.c;
            // Used when there is no header map, no Content-Type entry or no charset parameter.
            String paramsEncoding = "ISO-8859-1";
            if (headers != null) {
                String contentType = (String) headers.get("Content-Type");
                if (contentType != null) {
                    // Only the parameters after the first ';' are scanned. For "text/html;
                    // charset=UTF-8" that is " charset=UTF-8", which is trimmed and split into
                    // charset and UTF-8. The name match is case-sensitive and the first charset
                    // found wins.
                    String[] params = contentType.split(";", 0);
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            paramsEncoding = pair[1];
                            break;
                        }
                    }
                }
            }
            rawBytes = new String(bytes, paramsEncoding);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset.
            rawBytes = new String(bytes);
        }
        return new ParsedResponse(rawBytes, Hr.z(response));
    }

    @Override
    public final Map c() {
        return this.headers == null ? Collections.EMPTY_MAP : this.headers;
    }

    @Override
    public final void e(Object o) {
        String response = (String) o;
        NetworkEventLogger eventLogger = this.eventLogger;
        if (NetworkEventLogger.isEnabled() && response != null) {
            byte[] input = response.getBytes();
            eventLogger.log("onNetworkResponseBody", new CacheHolder(input, 9));
        }

        xd next;
        synchronized (this.lock) {
            next = this.listener;
        }
        next.a(response);
    }

    @Override
    public final byte[] k() {
        return this.body == null ? null : this.body;
    }
}
