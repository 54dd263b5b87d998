package fileio;

import java.io.File;

/** Stands in for a file-provider callback: the file is ready. */
public interface FileReadyListener {
    void onFileReady(File file);
}
