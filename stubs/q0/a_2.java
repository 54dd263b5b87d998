package q0;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * Stands in for androidx.documentfile.provider.DocumentFile under a shrunk name, with the fields
 * the code reads: a the kind (0 a single document, 1 a tree document), b the context, c the uri.
 * c(context, treeUri) is fromTreeUri; a canRead, b findFile, d getName, e getUri, f isDirectory,
 * g listFiles.
 */
public final class a_2 {
    public final int a;
    public final Context b;
    public final Uri c;
    private final DocumentFile file;

    private a_2(int kind, Context context, DocumentFile file) {
        this.a = kind;
        this.b = context;
        this.c = file.getUri();
        this.file = file;
    }

    public static a_2 c(Context context, Uri treeUri) {
        DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
        return file == null ? null : new a_2(1, context, file);
    }

    public boolean a() {
        return file.canRead();
    }

    public a_2 b(String displayName) {
        DocumentFile child = file.findFile(displayName);
        return child == null ? null : new a_2(a, b, child);
    }

    public String d() {
        return file.getName();
    }

    public Uri e() {
        return file.getUri();
    }

    public boolean f() {
        return file.isDirectory();
    }

    public a_2[] g() {
        DocumentFile[] children = file.listFiles();
        a_2[] result = new a_2[children.length];
        for (int i = 0; i < children.length; i++) {
            result[i] = new a_2(a, b, children[i]);
        }
        return result;
    }
}
