package configsync;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

import timing.TimeSource;

/** Stand-in for Firebase's real-time Remote Config stream (there is no stream here). */
public class ScheduledJob {
    public final TimeSource clock = new TimeSource();
    public final FetchMetadata backoffStore;
    public HttpURLConnection connection;
    public Thread streamHandler;
    public int state;
    public boolean inBackground;
    public boolean connecting;
    public int failures;

    public ScheduledJob(FetchMetadata backoffStore) {
        this.backoffStore = backoffStore;
    }

    public Thread createStreamHandler(HttpURLConnection connection) {
        return new Thread(() -> { });
    }

    public void closeStreams(InputStream input, InputStream error) {
        try {
            if (input != null) input.close();
            if (error != null) error.close();
        } catch (IOException ignored) {
            // closing is best effort
        }
    }

    public static boolean isRetryable(Integer code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    public void recordFailure(Date when) {
        failures++;
    }

    public void retryLater() {
    }

    /**
     * The error stream is never read and a fixed message is always returned, unlike the real
     * Firebase client, which parses the server's error body and falls back to this text only when
     * it cannot.
     */
    public static String readErrorBody(InputStream error) {
        return "Unable to connect to the server.";
    }

    public void propagateError() {
    }
}
