package messages.message.messanger.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SubscriptionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.contacts.ui.SelectableListAdapter;
import messages.message.messanger.R;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.SettingsActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowTelephony;

/** The user's and the device's part in tests: permissions and SMS role, the launch, waiting. */
public final class AppSteps {
    private static Application processApp;
    /** The screens these steps started, in order; leave() and comeBack() act on them. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    private AppSteps() {
    }

    /**
     * The app's process starts as on a device: the content providers its manifest declares are
     * created (the process lifecycle's among them), once per Application.
     */
    public static Application startProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (app != processApp) {
            processApp = app;
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        }
        return app;
    }

    /** The app's process has started; its runtime permissions are granted and it is the default SMS app (role and package). */
    public static Application grantSmsApp() throws Exception {
        Application app = startProcess();
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS);
        roles().addHeldRole(RoleManager.ROLE_SMS);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        return app;
    }

    /** A SIM in the phone: subscription 1, the only one and the default for SMS. Returns its id. */
    public static int insertSim() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSmsManager.setDefaultSmsSubscriptionId(1);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setDisplayName("SIM").buildSubscriptionInfo());
        return 1;
    }

    /** The device's roles, the SMS role among them (available as on a phone; held once added). */
    public static ShadowRoleManager roles() {
        ShadowRoleManager roles = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_SMS);
        return roles;
    }

    /** The next screen the app started, past the system prompts (role, permissions) it asked for. */
    public static Intent nextScreen() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())));
        return intent;
    }

    /**
     * Starts the launcher activity and each screen it hands on to; on a screen that waits for the
     * user, its first button is tapped (set as default, Next, Get Started). Returns the screens in
     * the order they started.
     */
    public static List<Activity> launch() throws Exception {
        Application app = startProcess();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> started = new ArrayList<>();
        screens.clear();
        for (int hop = 0; intent != null && intent.getComponent() != null && hop < 6; hop++) {
            Activity activity = start(intent);
            started.add(activity);
            ShadowLooper.idleMainLooper();
            System.out.println("Started: " + activity.getClass().getName());
            intent = shadowOf(app).getNextStartedActivity();
            for (int tap = 0; intent == null && tap < 4; tap++) {
                Button button = firstButton(activity.getWindow().getDecorView());
                if (button == null) {
                    break;
                }
                System.out.println("Tapped: " + button.getText());
                button.performClick();
                ShadowLooper.idleMainLooper();
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        return started;
    }

    /** Main as a later start opens it (a default SMS app), once its list shows rows conversations. */
    public static MainActivity openMain(int rows) throws Exception {
        screens.clear();
        MainActivity main = (MainActivity) start(new Intent(grantSmsApp(), MainActivity.class));
        RecyclerView list = main.getBinding().conversationsList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && (rows > 0 || main.getBinding().noConversationsPlaceholder2.getVisibility() == View.VISIBLE));
        return main;
    }

    /** Runs the main looper while background work goes on, until done holds (at most 10 s). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Starts the next screen the app asked for (see nextScreen) and returns it. */
    public static Activity startNextScreen() throws ClassNotFoundException {
        Activity activity = start(nextScreen());
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The user leaves the app (Home): each started screen stops, and the process lifecycle's delay passes. */
    public static void leave() {
        for (ActivityController<? extends Activity> screen : screens) {
            if (((LifecycleOwner) screen.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                screen.pause().stop();
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The user comes back to the app (Recents): its last screen starts again (the looper is left to the caller). */
    public static Activity comeBack() {
        ActivityController<? extends Activity> last = screens.get(screens.size() - 1);
        return last.restart().resume().get();
    }

    /** The user presses back on the last screen: it finishes, and the screen below it comes back. */
    public static Activity back() {
        ActivityController<? extends Activity> top = screens.remove(screens.size() - 1);
        ActivityController<? extends Activity> below = screens.get(screens.size() - 1);
        below.pause().stop();
        top.get().onBackPressed();
        top.pause().stop().destroy();
        return below.restart().resume().get();
    }

    /** Lays the list out on a phone-sized screen and taps its row at position. */
    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Long-presses the rows at these positions, one after the other (selecting them). */
    public static void longPressRows(RecyclerView list, int... positions) {
        for (int position : positions) {
            row(list, position).performLongClick();
        }
    }

    /** Long-presses the rows at these positions, then chooses itemId among the actions on the selected rows. */
    public static void actOnRows(RecyclerView list, int itemId, int... positions) {
        longPressRows(list, positions);
        ((SelectableListAdapter) list.getAdapter()).actMode.getMenu().performIdentifierAction(itemId, 0);
    }

    /** The list laid out on a phone-sized screen: its row at position as shown. */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the view out on a phone-sized screen. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The device's active network gets Wi-Fi, so the app's online checks pass. */
    public static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs work on a thread of its own (Room refuses the main thread) and returns its result. */
    public static <T> T inBackground(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get(10, TimeUnit.SECONDS);
    }

    /** A finger drags the row across to the left (or right) edge and lifts. */
    public static void swipe(View row, boolean left) {
        RecyclerView list = (RecyclerView) row.getParent();
        long t = android.os.SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        float x = left ? list.getWidth() - 20f : 20f;
        float step = (left ? -1 : 1) * list.getWidth() / 10f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + i * step, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + 10 * step, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Main's menu item Settings: the settings screen. */
    public static SettingsActivity openSettings() throws Exception {
        FakeTelephony.install();
        MainActivity main = openMain(0);
        main.getBinding().mainToolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        return (SettingsActivity) startNextScreen();
    }

    /** The user's choice of uri in the picker the activity opened last (the newest request comes first). */
    public static void pick(Activity activity, Uri uri) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * The phone hands an SMS from a number to the default SMS app (SMS_DELIVER, an ordered
     * broadcast, as the radio sends it) and waits until the app has finished with it.
     */
    public static void receiveSms(String from, String text) throws InterruptedException {
        AtomicBoolean handled = new AtomicBoolean();
        Intent deliver = new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", new Object[]{deliverPdu(from, text)}).putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(deliver, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handled.set(true);
            }
        }, null, Activity.RESULT_OK, null, null);
        waitFor(handled::get);
    }

    /** Once the app has shown a notification: the SMS rows in the phone's store and the notifications shown. */
    public static int[] smsStoredAndNotified() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        try (Cursor c = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            return new int[]{c.getCount(), shadowOf(notifications).getAllNotifications().size()};
        }
    }

    /** An SMS-DELIVER PDU from a number, its text in UCS-2. */
    private static byte[] deliverPdu(String from, String text) {
        String digits = from.replace("+", "") + (from.replace("+", "").length() % 2 == 1 ? "F" : "");
        StringBuilder hex = new StringBuilder("0004").append(String.format("%02X91", from.replace("+", "").length()));
        for (int i = 0; i < digits.length(); i += 2) {
            hex.append(digits.charAt(i + 1)).append(digits.charAt(i));
        }
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        hex.append("0008").append("52401121430000").append(String.format("%02X", body.length));
        byte[] head = new byte[hex.length() / 2];
        for (int i = 0; i < head.length; i++) {
            head[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        byte[] pdu = java.util.Arrays.copyOf(head, head.length + body.length);
        System.arraycopy(body, 0, pdu, head.length, body.length);
        return pdu;
    }

    private static Button firstButton(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof Button && view.isEnabled() && view.hasOnClickListeners()) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = firstButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
