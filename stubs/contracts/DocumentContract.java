package contracts;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stands in for androidx.activity.result.contract.ActivityResultContracts.OpenDocument under a
 * shrunk name (kind 0, the only one used): picks an existing document of the given types; the
 * result is its Uri.
 */
public final class DocumentContract extends ActivityResultContracts.OpenDocument {
    public final int kind;

    public DocumentContract(int kind) {
        this.kind = kind;
    }
}
