package compat;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Stands in for the broadcast helpers Analytics uses from API 34: options sharing the sender's identity. */
public final class BroadcastCompat {
    private BroadcastCompat() {}

    public static BroadcastOptions withOptions(BroadcastOptions options) {
        options.setShareIdentityEnabled(true);
        return options;
    }

    public static void sendBroadcast(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
