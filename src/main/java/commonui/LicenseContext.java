package commonui;

import com.message.commons.activities.LicenseActivity;

/** The licence list's screen, for its rows' click listeners. */
public final class LicenseContext {
    public final LicenseActivity activity;

    public LicenseContext(LicenseActivity activity) {
        this.activity = activity;
    }
}
