package app.config;

/** Stands in for Firebase's LibraryVersion: a library name and its version. */
public final class WakeLockHolder {
    public final String libraryName;
    public final String version;

    public WakeLockHolder(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
