package com.message.commons.models;

/**
 * A file or folder of a listing. The same item is also known as app.files.FileEntry,
 * files.FileItem, app.files.FileItem, models.FileItem and app.messages.FileItem (which extend it in
 * that order; listings make app.messages.FileItem so one item passes as any of them).
 */
public class FileDirItem {
    public final String path;
    public final String name;
    public final boolean isDirectory;
    public final boolean folder;
    public final int children;
    public final long size;
    public final long modified;

    public FileDirItem(String path, String name, boolean isDirectory, int children, long size, long modified) {
        this.path = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.folder = isDirectory;
        this.children = children;
        this.size = size;
        this.modified = modified;
    }
}
