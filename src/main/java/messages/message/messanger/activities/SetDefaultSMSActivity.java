/*
 * Asks the user to make the app the default SMS app, then to grant RECEIVE_SMS and SEND_SMS, and
 * finally opens MainActivity or OnBoardingActivity. Any activity result with request code 1 leads
 * to requestSmsPermissions. That method skips straight ahead when both permissions are held, and
 * otherwise asks with request code 101. onRequestPermissionsResult moves on only when every result
 * is granted. openNextScreen picks the next screen from the on_boarding_done flag and finishes
 * this activity.
 */
package messages.message.messanger.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activityactions.BindingFactory;
import app.activityactions.SwitchedCallback;

import app.ads.BaseAdActivity;

import app.ads2.AppHelpers;

import app.util2.Intrinsics;

import com.facebook.internal.I_2;

import edgetoedge.EdgeToEdgeKt;

import insets.InsetsHelper;
import insets.ViewCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ui.binding.ButtonBarBinding;

import java.util.WeakHashMap;

public final class SetDefaultSMSActivity extends BaseAdActivity {
    public static final int STABILITY;
    public final Object bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this, 10));

    static {
        STABILITY = 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not examined, so declining the request still moves on to the permission
        // step.
        if (requestCode == 1) {
            requestSmsPermissions();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeKt.enable(this);
        // The lazy value is read three times below. The first read creates the binding and the
        // other two return the same object.
        Object bindingLazy = this.bindingLazy;
        setContentView(((ButtonBarBinding) ((Lazy) bindingLazy).getValue()).root);
        ConstraintLayout mainLayout = ((ButtonBarBinding) ((Lazy) bindingLazy).getValue()).mainLayout;
        SwitchedCallback insetsListener = new SwitchedCallback(1);
        WeakHashMap viewMap = ViewCompat.viewMap;
        InsetsHelper.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
        ((ButtonBarBinding) ((Lazy) bindingLazy).getValue()).setDefaultButton.setOnClickListener(new I_2(this, 6));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every entry must be 0, PackageManager.PERMISSION_GRANTED. One denial shows the toast and
        // leaves the user on this screen. An empty grantResults array, as when the request is
        // cancelled, passes the loop and opens the next screen.
        if (requestCode == 101) {
            for (int result : grantResults) {
                if (result != 0) {
                    Toast.makeText(this, "Permissions required to proceed", 0).show();
                    return;
                }
            }
            openNextScreen();
        }
    }

    public final void requestSmsPermissions() {
        // With both permissions already held, no dialog appears and the flow continues at once.
        if (checkSelfPermission("android.permission.RECEIVE_SMS") == 0
                && checkSelfPermission("android.permission.SEND_SMS") == 0) {
            openNextScreen();
            return;
        }
        requestPermissions(new String[]{"android.permission.RECEIVE_SMS", "android.permission.SEND_SMS"}, 101);
    }

    public final void openNextScreen() {
        // The flag defaults to false, so a first run goes to the onboarding screen.
        if (((SharedPreferences) AppHelpers.getPrefsManager(this).prefs).getBoolean("on_boarding_done", false)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, OnBoardingActivity.class));
        }
        // finish() takes this screen off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
