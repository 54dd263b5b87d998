/*
 * Callback for a folder-access request that, on a true Boolean result, may confirm the path
 * through ServiceHelper.confirmPathAndDismiss, which also receives the dialog. Mode 0 confirms
 * only when StorageUtils reports the path as protected. Mode 1 tries to create the folder as a
 * directory document under its parent, then confirms once a document for the folder exists, and
 * otherwise passes a no-access string to t1_2.e0. Any other mode confirms directly. A false result
 * does nothing in every mode.
 */
package app.dialogs;

import android.net.Uri;
import android.provider.DocumentsContract;

import app.R;
import app.ads2.AppHelpers;
import app.documents.DocumentRef;
import app.misc.ServiceHelper;
import app.statusbar.ActivityContext;
import app.storage.DocumentUtils;
import app.storage.StorageUtils;
import com.google.android.gms.internal.measurement.t1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FolderAccessCallback implements Function1 {
    public final int mode;
    public final ServiceHelper operation;
    public final String path;
    public final androidx.appcompat.app.AlertDialog dialog;

    public FolderAccessCallback(ServiceHelper operation, androidx.appcompat.app.AlertDialog dialog, String path) {
        // The three-argument constructor always selects mode 2, the branch that confirms without
        // checks.
        this.mode = 2;
        this.operation = operation;
        this.dialog = dialog;
        this.path = path;
    }

    public FolderAccessCallback(ServiceHelper operation, String path, androidx.appcompat.app.AlertDialog dialog, int mode) {
        this.mode = mode;
        this.operation = operation;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object success) {
        switch (this.mode) {
            case 0:
                if ((Boolean) success) {
                    ActivityContext ctx = (ActivityContext) this.operation.first;
                    if (StorageUtils.isProtectedPath(ctx, this.path)) {
                        this.operation.confirmPathAndDismiss(this.dialog, this.path);
                    }
                }

                return Unit.INSTANCE;
            case 1:
                ServiceHelper helper = this.operation;
                String path = this.path;
                androidx.appcompat.app.AlertDialog dialog = this.dialog;
                if ((Boolean) success) {
                    try {
                        // Look up the document of the parent folder
                        helper = this.operation;
                        // The parent is looked up first so the folder can be created inside it. If
                        // no document is found for the parent, creation is skipped and only the
                        // lookup of the folder itself runs.
                        DocumentRef doc = DocumentUtils.findDocument((ActivityContext) helper.first, AppHelpers.getParentPath(path));
                        ActivityContext ctx = (ActivityContext) this.operation.first;
                        DocumentRef createdDoc = null;
                        if (doc != null) {
                            // Create the folder inside its parent
                            String displayName = AppHelpers.getDisplayName(path);
                            // A kind of 0 throws UnsupportedOperationException. The catch below
                            // handles only SecurityException, so this exception propagates to the
                            // caller.
                            switch (doc.kind) {
                                case 0:
                                    throw new UnsupportedOperationException();
                                default:
                                    Uri documentUri = null;

                                    try {
                                        // The directory MIME type makes the provider create a
                                        // subfolder named displayName under doc.uri. A null or
                                        // failed result leaves documentUri null.
                                        documentUri = DocumentsContract.createDocument(
                                                doc.context.getContentResolver(),
                                                doc.uri,
                                                "vnd.android.document/directory",
                                                displayName
                                        );
                                    } catch (Exception ignored) {
                                        // silently fail and fall back to findDocument
                                    }
                                    if (documentUri != null) {
                                        createdDoc = new DocumentRef(doc.context, documentUri);
                                    }
                            }
                        }

                        DocumentRef activeDoc = createdDoc;
                        if (createdDoc == null) {
                            // Nothing was created: look the folder itself up
                            activeDoc = DocumentUtils.findDocument(ctx, path);
                        }

                        // A document from either the creation step or the lookup is enough to
                        // confirm. With neither, the dialog stays open.
                        if (activeDoc != null) {
                            this.operation.confirmPathAndDismiss(dialog, path);
                        } else {
                            t1_2.e0(ctx, R.string.no_access_to_folder, 0);
                        }
                    } catch (SecurityException e) {
                        // A SecurityException from the lookups is passed with the activity to
                        // t1_2.c0, and the dialog is left open.
                        t1_2.c0((ActivityContext) this.operation.first, e);
                    }
                }

                return Unit.INSTANCE;
            default:
                if ((Boolean) success) {
                    this.operation.confirmPathAndDismiss(this.dialog, this.path);
                }

                return Unit.INSTANCE;
        }
    }
}
