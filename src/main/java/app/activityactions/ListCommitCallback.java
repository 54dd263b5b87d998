package app.activityactions;

/** Hears that a list handed to a conversation list adapter is now shown. */
public interface ListCommitCallback {
    void onListCommitted();
}
