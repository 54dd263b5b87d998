package filestore;

import java.io.File;

/** Stands in for a file being made: its source and file once ready, and what runs then. */
public final class PendingFile {
    public FileSource source;
    public File file;
    public Runnable callback;
}
