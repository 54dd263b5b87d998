package app.messaging;

/** Stand-in for the Facebook SDK's suggested-events view observer: the screen it watches. */
public final class PredictionEngine {
    public final String screenName;

    public PredictionEngine(String screenName) {
        this.screenName = screenName;
    }
}
