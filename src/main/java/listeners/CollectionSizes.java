package listeners;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the stats library's Firebase event callback; each event it hears goes to Firebase Analytics. */
public final class CollectionSizes implements Function2<String, Bundle, Unit> {
    public final Context context;
    public final int kind;

    public CollectionSizes(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String eventName, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
        return Unit.INSTANCE;
    }
}
