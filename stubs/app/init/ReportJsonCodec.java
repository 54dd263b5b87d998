package app.init;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Stand-in for Crashlytics' report JSON transform: ENCODER writes a report as JSON, parse reads one
 * JSON value back (objects as maps of their fields).
 */
public final class ReportJsonCodec {
    public static final Encoder ENCODER = new Encoder();

    private ReportJsonCodec() {}

    public static Object parse(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                java.util.LinkedHashMap<String, Object> map = new java.util.LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), parse(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                java.util.ArrayList<Object> list = new java.util.ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(parse(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    /** Writes an object's public fields as a JSON object. */
    public static final class Encoder {
        public String encode(Object report) {
            JSONObject json = new JSONObject();
            for (java.lang.reflect.Field field : report.getClass().getFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    try {
                        json.put(field.getName(), field.get(report));
                    } catch (Exception ignored) {
                        // fields that cannot be read are left out
                    }
                }
            }
            return json.toString();
        }
    }
}
