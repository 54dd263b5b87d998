package measurement;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.Map;

/** Stand-in for Google Analytics' queued upload batch row. */
public class QueuedBatch {
    public String url;
    public long rowId;
    public int retryCount;
    public long lastUploadMillis;
    public long creationMillis;
    public Map headers;
    public b1_2 data;
    public UploadEndpoint endpoint;
}
