package filestore;

import java.io.File;

/** Stands in for Crashlytics' FileStore: the directory its files and markers go in. */
public final class FileStore {
    public final File filesDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
        filesDir.mkdirs();
    }
}
