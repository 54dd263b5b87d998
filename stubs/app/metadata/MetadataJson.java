package app.metadata;

import org.json.JSONObject;

/** Stand-in for the JSON object Crashlytics writes user metadata as; put takes any value. */
public final class MetadataJson extends JSONObject {
    @Override
    public JSONObject put(String name, Object value) {
        try {
            return super.put(name, value == null ? NULL : value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
