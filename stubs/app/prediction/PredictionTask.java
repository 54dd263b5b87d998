package app.prediction;

/** Stand-in for the Facebook SDK's ModelManager.Task. */
public enum PredictionTask {
    MTML_INTEGRITY_DETECT, MTML_APP_EVENT_PREDICTION
}
