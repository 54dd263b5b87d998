package app.prediction;

/** Stand-in for the Facebook SDK's ModelManager.predict: no models are downloaded, so no prediction. */
public final class PredictionClient {
    private PredictionClient() {}

    public static String[] predict(PredictionTask task, float[][] features, String[] texts) {
        return null;
    }
}
