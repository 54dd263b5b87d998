package storage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.measurement.t1_2;

import app.statusbar.ActivityContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import messages.message.messanger.R;

/**
 * Kind 2: opens the system folder picker at the given Uri so access to the path's storage can be
 * granted (request 1000; the screen keeps the grant when it comes back).
 */
public final class StorageCallback implements Function1 {
    public final ActivityContext activity;
    public final String path;
    public final int kind;

    public StorageCallback(ActivityContext activity, String path, int kind) {
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object initialUri) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).putExtra("android.provider.extra.INITIAL_URI", (Uri) initialUri);
        try {
            activity.startActivityForResult(intent, 1000);
            activity.pendingTreeUri = path;
        } catch (ActivityNotFoundException e) {
            t1_2.e0(activity, R.string.no_app_found, 1);
        }
        return Unit.INSTANCE;
    }
}
