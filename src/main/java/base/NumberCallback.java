package base;

import com.message.commons.activities.ManageBlockedNumbersActivity;

import kotlin.jvm.functions.Function0;

/** Run after a blocked number was saved: the list reloads. */
public final class NumberCallback implements Function0 {
    public final ManageBlockedNumbersActivity activity;

    public NumberCallback(ManageBlockedNumbersActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.updateBlockedNumbers();
        return kotlin.Unit.INSTANCE;
    }
}
