package storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.google.android.gms.internal.measurement.t1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.documents.DocumentRef;

/**
 * Paths on the three storages (internal t1_2.z, SD card t1_2.H, OTG t1_2.E). SD card and OTG
 * files are reached through the document tree the user granted ("tree_uri_2", "otg_tree_uri_2").
 * Also known as app.storage, documents and app.util DocumentUtils.
 */
public class DocumentUtils {
    public static final List<String> storagePaths = new ArrayList<>();

    protected DocumentUtils() {
    }

    public static boolean isOtgPath(Context context, String path) {
        String otg = t1_2.E(context);
        return !otg.isEmpty() && path.startsWith(otg);
    }

    public static boolean isSdCardPath(Context context, String path) {
        String sd = t1_2.H(context);
        return !sd.isEmpty() && path.startsWith(sd);
    }

    public static boolean isOtgConnected(Context context) {
        return !t1_2.s(context).getOtgPath().isEmpty();
    }

    /** SD card paths are written through the granted document tree. */
    public static boolean needsDocumentAccess(Context context, String path) {
        return isSdCardPath(context, path);
    }

    /** 0 internal storage, 1 SD card, 2 OTG. */
    public static int getStorageType(Context context, String path) {
        return isOtgPath(context, path) ? 2 : isSdCardPath(context, path) ? 1 : 0;
    }

    public static String getBasePath(Context context, String path) {
        switch (getStorageType(context, path)) {
            case 2:
                return t1_2.E(context);
            case 1:
                return t1_2.H(context);
            default:
                return t1_2.z(context);
        }
    }

    public static String getTreeUriString(Context context, String path) {
        return isOtgPath(context, path) ? t1_2.s(context).getOtgTreeUri() : t1_2.s(context).prefs.getString("tree_uri_2", "");
    }

    /** Access to the path's storage was granted (always for internal storage). */
    public static boolean isProtectedPath(Context context, String path) {
        return getStorageType(context, path) == 0 || !getTreeUriString(context, path).isEmpty();
    }

    /** "VOLUME:relative/path", the document id of path on its volume. */
    public static String getDocumentId(Context context, String path) {
        String base = getBasePath(context, path);
        String volume = getStorageType(context, path) == 2 ? t1_2.s(context).getOtgPartition()
                : getStorageType(context, path) == 1 ? new File(base).getName() : "primary";
        String relative = path.length() > base.length() ? path.substring(base.length()).replaceAll("^/+", "") : "";
        return volume + ":" + relative;
    }

    public static String getDocumentUriString(Context context, String path) {
        String tree = getTreeUriString(context, path);
        return tree.isEmpty() ? "" : DocumentsContract.buildDocumentUriUsingTree(Uri.parse(tree), getDocumentId(context, path)).toString();
    }

    /** Where the system folder picker opens for path. */
    public static Uri getInitialUri(Context context, String path) {
        return DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", getDocumentId(context, path));
    }

    /** Children of a document folder, not counting hidden ones unless showHidden. */
    public static int getChildrenCount(Context context, String treeUri, Uri uri, String documentId, boolean showHidden) {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(Uri.parse(treeUri), documentId);
        int count = 0;
        try (Cursor cursor = context.getContentResolver().query(children, new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (showHidden || !cursor.getString(0).startsWith(".")) {
                    count++;
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return count;
    }

    /** The path with its storage root shown as the storage's name. */
    public static String getDisplayPath(Context context, String path) {
        int name = new int[]{messages.message.messanger.R.string.internal, messages.message.messanger.R.string.sd_card,
                messages.message.messanger.R.string.usb}[getStorageType(context, path)];
        return context.getString(name) + path.substring(Math.min(path.length(), getBasePath(context, path).length()));
    }

    public static String resolvePath(Context context, String path) {
        return getDisplayPath(context, path);
    }

    /** The path's document, or its file on internal storage; null when it can't be reached. */
    public static DocumentRef findDocument(Context context, String path) {
        if (!needsDocumentAccess(context, path) && !isOtgPath(context, path)) {
            File file = new File(path);
            return file.exists() ? new DocumentRef(context, Uri.fromFile(file), 0) : null;
        }
        String uri = getDocumentUriString(context, path);
        if (uri.isEmpty()) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(Uri.parse(uri), new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? new DocumentRef(context, Uri.parse(uri)) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean fileExists(Context context, String path) {
        return findDocument(context, path) != null;
    }
}
