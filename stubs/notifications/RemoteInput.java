package notifications;

import java.util.Set;

import android.os.Bundle;

/**
 * Stands in for androidx.core.app.RemoteInput under a shrunk name. The code gives one text, used
 * as the result key and as the label.
 */
public final class RemoteInput {
    public final String resultKey;
    public final Bundle extras;
    public final Set allowedDataTypes;

    public RemoteInput(String resultKey, Bundle extras, Set allowedDataTypes) {
        this.resultKey = resultKey;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }

    public androidx.core.app.RemoteInput toCompat() {
        androidx.core.app.RemoteInput.Builder builder = new androidx.core.app.RemoteInput.Builder(resultKey)
                .setLabel(resultKey).addExtras(extras);
        for (Object type : allowedDataTypes) {
            builder.setAllowDataType((String) type, true);
        }
        return builder.build();
    }
}
