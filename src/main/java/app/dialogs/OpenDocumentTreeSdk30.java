/*
 * Value marker for a document-tree request that carries a path. Two instances are equal exactly
 * when their paths are equal. This lets it serve as a key or comparison value alongside the
 * singleton markers.
 */
package app.dialogs;

import app.util2.Intrinsics;

import text.StringBuilders;

public final class OpenDocumentTreeSdk30 extends com.bumptech.glide.c_2 {
    public final String path;

    public OpenDocumentTreeSdk30(String path) {
        super(8);
        // Rejects a null path here, so equals, hashCode and toString can use it without null
        // checks.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenDocumentTreeSdk30)) {
            return false;
        }
        OpenDocumentTreeSdk30 openDocumentTreeSdk30 = (OpenDocumentTreeSdk30) other;
        if (!Intrinsics.areEqual(this.path, openDocumentTreeSdk30.path)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built only from the path, matching equals. For example, two instances built with the
        // same path string give the same hash.
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("OpenDocumentTreeSDK30(path="), this.path, ')');
    }
}
