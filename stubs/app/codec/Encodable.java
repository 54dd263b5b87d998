package app.codec;

import android.util.JsonWriter;

import java.io.IOException;

/** Stand-in for the ads SDK's network-event JSON part: writes its params. */
public interface Encodable {
    void writeParams(JsonWriter writer) throws IOException;
}
