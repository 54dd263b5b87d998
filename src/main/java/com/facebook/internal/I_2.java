package com.facebook.internal;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.view.View;

import activityactions.KeywordCallback;
import app.ads2.AppHelpers;
import app.dialogs.IllustrationDialog;
import app.misc.ServiceHelper;
import com.google.android.gms.internal.measurement.t1_2;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.ManageBlockedKeywordsActivity;
import messages.message.messanger.activities.OnBoardingActivity;
import messages.message.messanger.activities.SetDefaultSMSActivity;

/** Click listeners of the screens, by kind. */
public final class I_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public I_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                // toolbar back arrow
                ((Activity) owner).finish();
                return;
            case 4: {
                // add a blocked keyword
                ManageBlockedKeywordsActivity activity = (ManageBlockedKeywordsActivity) owner;
                new ServiceHelper(activity, (String) null, new KeywordCallback(activity));
                return;
            }
            case 5: {
                // onboarding: next page, then done
                OnBoardingActivity activity = (OnBoardingActivity) owner;
                int page = activity.getBinding().viewPager.getCurrentItem();
                if (page < activity.pageIcons.size() - 1) {
                    activity.getBinding().viewPager.setCurrentItem(page + 1);
                } else {
                    AppHelpers.getPrefsManager(activity).prefs.edit().putBoolean("on_boarding_done", true).apply();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
                return;
            }
            case 6: {
                // ask to become the default SMS app (request 1), or go on when it already is
                SetDefaultSMSActivity activity = (SetDefaultSMSActivity) owner;
                if (Build.VERSION.SDK_INT >= 29) {
                    RoleManager roleManager = activity.getSystemService(RoleManager.class);
                    if (roleManager.isRoleAvailable(RoleManager.ROLE_SMS) && !roleManager.isRoleHeld(RoleManager.ROLE_SMS)) {
                        activity.startActivityForResult(roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS), 1);
                        return;
                    }
                } else if (!activity.getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(activity))) {
                    Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
                    intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.getPackageName());
                    activity.startActivityForResult(intent, 1);
                    return;
                }
                activity.requestSmsPermissions();
                return;
            }
            default: {
                // rating dialog: four or five stars go on to the store page
                IllustrationDialog dialog = (IllustrationDialog) owner;
                dialog.dismiss();
                if (dialog.page >= 4) {
                    t1_2.R(dialog.activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + dialog.activity.getPackageName())));
                }
            }
        }
    }
}
