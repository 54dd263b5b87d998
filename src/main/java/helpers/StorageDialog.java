package helpers;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import holders.ValueHolder;
import messages.message.messanger.R;
import storage.StorageCallback;

/**
 * Explains that access to a storage (SD card, USB) must be granted in the system folder picker;
 * OK opens it at the storage's root (the Uri held), through the callback.
 */
public final class StorageDialog {
    public StorageDialog(Activity activity, ValueHolder initialUri, StorageCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.confirm_storage_access_text)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(initialUri.value))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
