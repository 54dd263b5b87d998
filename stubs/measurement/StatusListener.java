package measurement;

import java.io.IOException;
import java.util.Map;

/** Stand-in for Google Analytics' network response callback. */
public interface StatusListener {
    void forwardResult(String taskId, int resultCode, IOException error, byte[] data, Map headers);
}
