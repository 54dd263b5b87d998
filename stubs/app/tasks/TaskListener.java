package app.tasks;

/** Stand-in for Play services' success and failure listeners. */
public interface TaskListener {
    void onSignalReleased(Object result);

    void onFailure(Exception error);
}
