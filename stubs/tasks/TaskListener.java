package tasks;

/** Stand-in for Play services' OnCanceledListener. */
public interface TaskListener {
    void onCanceled();
}
