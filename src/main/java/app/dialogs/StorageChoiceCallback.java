package app.dialogs;

/** Told which storage root the user picked. */
public interface StorageChoiceCallback {
    void onStoragePathSelected(String path);
}
