/*
 * Plays the first launch. Splash hands on to the default-SMS screen. Tapping Set as default asks
 * for the SMS role with request code 1. The role result leads to the SMS permission request with
 * code 101. Granting both opens onboarding, whose three pages end in Main and set
 * on_boarding_done. A later launch goes through Splash straight to Main. The second test refuses
 * one permission and expects a toast and no next screen. The private helpers are shared by both
 * tests.
 */
package messages.message.messanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import app.ads2.AppHelpers;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.OnBoardingActivity;
import messages.message.messanger.activities.SetDefaultSMSActivity;
import messages.message.messanger.activities.SplashActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;
import ui.binding.ButtonBarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J2: launcher, default-SMS role and SMS permissions, onboarding, then Main; later starts go to Main. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    /**
     * The order matters, because assertArrayEquals compares the requested permissions element by
     * element.
     */
    private static final String[] SMS = {Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS};

    @Test
    public void firstStartAsksRoleAndPermissionsThenOnboardingThenMainLaterStartsGoToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FakeTelephony.install();
        AppSteps.roles();
        SetDefaultSMSActivity setDefault = tapSetAsDefault();
        ShadowActivity.IntentForResult role = shadowOf(setDefault).getNextStartedActivityForResult();
        assertEquals(1, role.requestCode);
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, role.intent.getAction());
        // The role is marked as held before the result is delivered, and only then does the
        // activity go on to ask for permissions.
        AppSteps.roles().addHeldRole(RoleManager.ROLE_SMS);
        shadowOf(setDefault).receiveResult(role.intent, Activity.RESULT_OK, null);
        assertPermissionsAsked(setDefault);
        shadowOf(app).grantPermissions(SMS);
        // Both grant results are 0, which is PackageManager.PERMISSION_GRANTED.
        setDefault.onRequestPermissionsResult(101, SMS, new int[]{0, 0});

        // The test expects nextScreen to give null while no further screen was started.
        Intent next = AppSteps.nextScreen();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        assertEquals(3, onBoarding.getBinding().viewPager.getAdapter().getItemCount());
        // Idling runs the view work posted during setup before the dots are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(3, dots(onBoarding.getBinding().dotsIndicator));
        // The first two pages show Next and the last shows Get Started.
        for (String label : new String[]{"Next", "Next", "Get Started"}) {
            ShadowLooper.idleMainLooper();
            assertEquals(label, onBoarding.getBinding().nextButton.getText().toString());
            // No screen may start before the final tap, so each click is preceded by a null check.
            assertNull(AppSteps.nextScreen());
            onBoarding.getBinding().nextButton.performClick();
        }
        assertEquals(MainActivity.class.getName(), AppSteps.nextScreen().getComponent().getClassName());
        assertTrue(AppHelpers.getPrefsManager(app).prefs.getBoolean("on_boarding_done", false));

        // For the later start the app is already the SMS app, so Splash should hand on straight to
        // Main.
        AppSteps.grantSmsApp();
        List<Activity> started = AppSteps.launch();
        // Exactly two activities start, Splash and then Main, and Main stays open.
        assertEquals(2, started.size());
        assertTrue(started.get(0) instanceof SplashActivity);
        assertTrue(started.get(1) instanceof MainActivity);
        assertFalse(started.get(1).isFinishing());
    }

    @Test
    public void refusedSmsPermissionsKeepTheScreenWithAToast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSteps.roles().addHeldRole(RoleManager.ROLE_SMS);
        SetDefaultSMSActivity setDefault = tapSetAsDefault();
        assertPermissionsAsked(setDefault);
        // The -1 for SEND_SMS is PackageManager.PERMISSION_DENIED; one refusal keeps the user on
        // this screen.
        setDefault.onRequestPermissionsResult(101, SMS, new int[]{0, -1});
        assertEquals("Permissions required to proceed", ShadowToast.getTextOfLatestToast());
        assertNull(AppSteps.nextScreen());
        assertFalse(setDefault.isFinishing());
    }

    /** The launcher hands on to the default-SMS screen, where the user taps Set as default. */
    private static SetDefaultSMSActivity tapSetAsDefault() {
        Application app = RuntimeEnvironment.getApplication();
        // This checks that the package's launcher intent points at SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Setting up Splash must start SetDefaultSMSActivity as the next screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SetDefaultSMSActivity.class.getName(), next.getComponent().getClassName());
        SetDefaultSMSActivity setDefault = Robolectric.buildActivity(SetDefaultSMSActivity.class, next).setup().get();
        ((ButtonBarBinding) ((kotlin.Lazy) setDefault.bindingLazy).getValue()).setDefaultButton.performClick();
        return setDefault;
    }

    /** The dots are the indicator's row of views (the worm moves over them). */
    private static int dots(ViewGroup indicator) {
        // Returns the child count of the first LinearLayout child, or 0 when the indicator has
        // none.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            if (indicator.getChildAt(i) instanceof LinearLayout) {
                return ((LinearLayout) indicator.getChildAt(i)).getChildCount();
            }
        }
        return 0;
    }

    private static void assertPermissionsAsked(SetDefaultSMSActivity setDefault) {
        ShadowActivity.PermissionsRequest asked = shadowOf(setDefault).getLastRequestedPermission();
        // 101 is the code the activity uses for the SMS permission request, and the tests pass the
        // same code back.
        assertEquals(101, asked.requestCode);
        assertArrayEquals(SMS, asked.requestedPermissions);
    }
}
