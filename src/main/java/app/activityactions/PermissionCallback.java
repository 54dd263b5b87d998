package app.activityactions;

import android.view.View;

import consent.FormDismissListener;
import consent.FormError;
import messages.message.messanger.activities.SettingsActivity;
import settings.SettingsItem;

/**
 * The privacy-options form opened from the settings closed; the privacy row stays only while the
 * consent status still offers the form (3).
 */
public final class PermissionCallback implements FormDismissListener {
    public final SettingsItem item;
    public final SettingsActivity activity;

    public PermissionCallback(SettingsItem item, SettingsActivity activity) {
        this.item = item;
        this.activity = activity;
    }

    @Override
    public void onComplete(FormError error) {
        boolean offered = ((billing.SettingsItem) item).getStatus() == 3;
        activity.getBinding().privacyOptionsHolder.setVisibility(offered ? View.VISIBLE : View.GONE);
    }
}
