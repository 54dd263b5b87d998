package app.messages;

/** The listing item (FileDirItem) under the name this package gives it. */
public class FileItem extends models.FileItem {
    public FileItem(String path, String name, boolean isDirectory, int children, long size, long modified) {
        super(path, name, isDirectory, children, size, modified);
    }
}
