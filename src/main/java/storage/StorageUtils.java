package storage;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;

/** Document-tree access to a path's storage (also known as app.storage.StorageUtils). */
public class StorageUtils extends DocumentUtils {
    protected StorageUtils() {
    }

    public static Uri getTreeUri(Context context, String path) {
        return Uri.parse(getTreeUriString(context, path));
    }

    /** The path's document uri in its granted tree. */
    public static Uri buildTreeUri(Context context, String path) {
        return DocumentsContract.buildDocumentUriUsingTree(getTreeUri(context, path), getDocumentId(context, path));
    }

    /** A uri to write the file at path through: its document, or the file itself on internal storage. */
    public static Uri getFileUri(Context context, String path) {
        return needsDocumentAccess(context, path) || isOtgPath(context, path) ? buildTreeUri(context, path) : Uri.fromFile(new File(path));
    }

    public static String getFolderDocumentId(Context context, String folder) {
        return getDocumentId(context, folder);
    }

    public static boolean hasFolder(Context context, String folder) {
        return findDocument(context, folder) != null;
    }

    public static void createFolder(Context context, String folder) {
        String parent = folder.substring(0, Math.max(0, folder.lastIndexOf('/')));
        try {
            DocumentsContract.createDocument(context.getContentResolver(), buildTreeUri(context, parent),
                    DocumentsContract.Document.MIME_TYPE_DIR, new File(folder).getName());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The folder picker's starting point for a storage of the given type. */
    public static Uri resolveUri(Context context, String path, int storageType) {
        return getInitialUri(context, path);
    }
}
