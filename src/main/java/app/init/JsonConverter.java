/*
 * Declares one callback that builds an object from a JsonReader's tokens.
 */
package app.init;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonConverter {

    Object readJson(JsonReader jsonReader) throws IOException;

}
