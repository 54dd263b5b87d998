package measurement;

import java.io.IOException;

/** Stand-in for Google Analytics' deferred-deep-link response callback. */
public interface ConfigListener {
    void handleDeepLinkResponse(int code, IOException error, byte[] body);
}
