package app.messaging;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's suggested-events feature extractor: no on-device model here, so
 * no features are extracted; queries and saved predictions are kept.
 */
public final class Predictions {
    public static final Map<String, String> saved = new HashMap<>();

    private Predictions() {}

    public static float[] extractFeatures(String appName, JSONObject viewTree) {
        return null;
    }

    public static String buildQuery(String buttonText, String screenName, String appName) {
        return appName + " | " + screenName + ", " + buttonText;
    }

    public static void savePrediction(String prediction, String buttonText, float[] features) {
        synchronized (saved) {
            saved.put(buttonText, prediction);
        }
    }
}
