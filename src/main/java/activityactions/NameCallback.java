package activityactions;

/** Hears the file path chosen in a name dialog (folder, name and extension). */
public interface NameCallback {
    void onPathSelected(String path);
}
