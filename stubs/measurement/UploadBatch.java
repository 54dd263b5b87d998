package measurement;

import android.os.Bundle;

/** Stand-in for Google Analytics' upload batch handed to a client. */
public class UploadBatch {
    public final long rowId;
    public byte[] payload;
    public final String url;
    public final Bundle headers;
    public final int endpointType;
    public final long creationMillis;
    public String debugText;

    public UploadBatch(long rowId, byte[] payload, String url, Bundle headers, int endpointType, long creationMillis, String debugText) {
        this.rowId = rowId;
        this.payload = payload;
        this.url = url;
        this.headers = headers;
        this.endpointType = endpointType;
        this.creationMillis = creationMillis;
        this.debugText = debugText;
    }
}
