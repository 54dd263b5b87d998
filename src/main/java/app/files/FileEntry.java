package app.files;

/** The listing item (FileDirItem) under the name this package gives it. */
public class FileEntry extends com.message.commons.models.FileDirItem {
    public FileEntry(String path, String name, boolean isDirectory, int children, long size, long modified) {
        super(path, name, isDirectory, children, size, modified);
    }
}
