package models;

/** The listing item (FileDirItem) under the name this package gives it. */
public class FileItem extends app.files.FileItem {
    public FileItem(String path, String name, boolean isDirectory, int children, long size, long modified) {
        super(path, name, isDirectory, children, size, modified);
    }
}
