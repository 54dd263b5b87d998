package app.storage;

/** The storage helpers under the name this package gives them. */
public final class StorageUtils extends storage.StorageUtils {
}
