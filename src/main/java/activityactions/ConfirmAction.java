package activityactions;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.measurement.t1_2;

import java.io.File;

import app.misc.ServiceHelper;
import app.statusbar.ActivityContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import messages.message.messanger.R;
import ui.binding.ProgressBinding;

/**
 * Kind 2: the export file-name dialog (ServiceHelper kind 17) is shown; its OK checks the typed
 * name and hands "folder/name.txt" to the callback, keeping the dialog open on a bad name.
 */
public final class ConfirmAction implements Function1 {
    public final ProgressBinding binding;
    public final ServiceHelper helper;
    public final NameCallback callback;
    public final int kind;

    public ConfirmAction(ProgressBinding binding, ServiceHelper helper, NameCallback callback, int kind) {
        this.binding = binding;
        this.helper = helper;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialogObject) {
        AlertDialog dialog = (AlertDialog) dialogObject;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            ActivityContext activity = (ActivityContext) helper.first;
            String name = ((TextView) binding.contentView).getText().toString().trim();
            if (name.isEmpty() || name.contains("/")) {
                t1_2.e0(activity, R.string.invalid_name, 0);
                return;
            }
            String path = helper.second + "/" + name + ".txt";
            if (new File(path).exists()) {
                t1_2.e0(activity, R.string.name_taken, 0);
                return;
            }
            callback.onPathSelected(path);
            dialog.dismiss();
        });
        return Unit.INSTANCE;
    }
}
