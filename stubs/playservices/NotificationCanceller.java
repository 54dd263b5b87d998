package playservices;

import android.content.Context;

/** Stand-in for Play services' availability-notification canceller: its context. */
public final class NotificationCanceller {
    public final Context context;

    public NotificationCanceller(Context context) {
        this.context = context;
    }
}
