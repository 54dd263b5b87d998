package activityactions;

import kotlin.jvm.functions.Function0;
import refresh.RefreshListener;

/** Run after a blocked keyword is saved: the list reloads. */
public final class KeywordCallback implements Function0 {
    public final RefreshListener listener;

    public KeywordCallback(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        listener.refreshItems();
        return kotlin.Unit.INSTANCE;
    }
}
