package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stands in for androidx.activity.result.contract.ActivityResultContracts.CreateDocument(mimeType)
 * under a shrunk name (the activity library used here has only the mime-less form): asks for a new
 * document of the given type; the input is the suggested file name, the result its Uri.
 */
public class OpenDocumentContract extends ActivityResultContracts.CreateDocument {
    public final String mimeType;

    public OpenDocumentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return super.createIntent(context, input).setType(mimeType);
    }
}
