/*
 * Starts the app's services and decides when to show an app-open ad. onCreate calls initialize,
 * which runs setupServices: this registers the activity callbacks, sets SDK user settings and
 * logging behaviors, registers this as a process lifecycle observer and builds the ad manager.
 * onCreate then starts the stats and billing stats. onActivityStarted keeps currentActivity
 * updated while no ad is showing, and the process-level onStart reads it together with adManager
 * and AdState.adShowing to show a loaded ad or request a new one.
 */
package messages.message.messanger;

import app.ads.AdState;
import app.ads.AppOpenFullScreenCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import app.ads2.AdsBillingHelper;

import app.messages.CacheHolder;

import com.pelririx.android.billing.PelririxBillingStats;
import com.pelririx.android.stats.PelririxStats;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.UserSetting;
import com.facebook.UserSettingsManager;
import com.facebook.appevents.k_2;
import com.facebook.internal.b;
import com.google.android.gms.internal.ads.P5_2;
import com.google.android.gms.internal.measurement.t1_2;

import guard.WakeLockHolder;

import java.util.Date;
import java.util.HashSet;

import listeners.CollectionSizes;

import settings.SettingsItem;

import tasks.CallbackTask;

import tracking.EventsActivator;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver, Configuration.Provider {
    public static final int FLAG_NONE = 0;

    /**
     * Always true, so initialize always adds the extra process lifecycle observer after
     * setupServices.
     */
    public final boolean analyticsEnabled = true;
    public AdsBillingHelper appLifecycleTracker;
    public b adManager;
    /**
     * Null until the first activity starts; onStart dereferences it without a null check.
     */
    public Activity currentActivity;

    /**
     * Returns true only when the active network reports Wi-Fi, cellular or Ethernet transport; a
     * network with some other transport, or none, gives false, and connectivity is not checked
     * beyond that.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        return networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    public void initialize() {
        setupServices();
        if (analyticsEnabled) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(t1_2.p(this));
        }
    }

    public void setupServices() {
        // Application.onCreate is invoked here rather than in the onCreate override, which reaches
        // it through initialize, so it still runs once per onCreate.
        super.onCreate();

        // Registering this makes onActivityStarted run for every activity in the process.
        registerActivityLifecycleCallbacks(this);

        FacebookSdk.i(getApplicationContext());

        // Guarded update of the SDK's first user setting
        if (!WakeLockHolder.isCrashing(UserSettingsManager.class)) {
            // Each failure is passed to WakeLockHolder.handleThrowable instead of propagating, so
            // a throwing SDK call does not stop startup; the block is skipped entirely while
            // isCrashing reports the class.
            try {
                UserSetting setting = UserSettingsManager.d;
                setting.c = Boolean.TRUE;
                setting.d = System.currentTimeMillis();
                // The flag and timestamp are written either way; only the follow-up call differs,
                // m with the setting when UserSettingsManager.b is set and e otherwise.
                if (UserSettingsManager.b.get()) {
                    UserSettingsManager.a.m(setting);
                } else {
                    UserSettingsManager.a.e();
                }
            } catch (Throwable throwable) {
                WakeLockHolder.handleThrowable(UserSettingsManager.class, throwable);
            }
        }
        FacebookSdk.s = true;

        FacebookSdk.s = true;

        // Guarded update of the SDK's second user setting
        if (!WakeLockHolder.isCrashing(UserSettingsManager.class)) {
            try {
                UserSetting setting = UserSettingsManager.e;
                setting.c = Boolean.TRUE;
                setting.d = System.currentTimeMillis();
                if (UserSettingsManager.b.get()) {
                    UserSettingsManager.a.m(setting);
                } else {
                    UserSettingsManager.a.e();
                }
            } catch (Throwable throwable) {
                WakeLockHolder.handleThrowable(UserSettingsManager.class, throwable);
            }
        }

        EventsActivator.activateApp((Application) FacebookSdk.a(), FacebookSdk.b());

        HashSet loggingBehaviors = FacebookSdk.b;
        // The shared set is mutated under its own lock. APP_EVENTS is always added, and
        // GRAPH_API_DEBUG_WARNING is added only when GRAPH_API_DEBUG_INFO is already present.
        synchronized (loggingBehaviors) {
            loggingBehaviors.add(LoggingBehavior.APP_EVENTS);
            if (loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)
                    && !loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_WARNING)) {
                loggingBehaviors.add(LoggingBehavior.GRAPH_API_DEBUG_WARNING);
            }
        }

        CallbackTask.setup(this, null);

        k_2 logger = new k_2(this, null);
        if (!WakeLockHolder.isCrashing(logger)) {
            try {
                String loggerValue = logger.b.A;
            } catch (Throwable throwable) {
                WakeLockHolder.handleThrowable(logger, throwable);
            }
        }

        appLifecycleTracker = new AdsBillingHelper(this);
        // Registers this app so that onStart below runs when the process comes to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // d starts null, which onStart treats as nothing to show, and b starts at 0, the time that
        // onStart's age check subtracts from now.
        b manager = new b();
        manager.e = this;
        manager.c = CacheHolder.getInstance(getApplicationContext());
        manager.d = null;
        manager.a = false;
        manager.b = 0L;
        adManager = manager;
    }

    /** WorkManager starts on first use with the default configuration (the stats and billing workers). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Activities started while an ad is showing are not recorded, so currentActivity keeps the
        // last activity seen before the ad.
        if (!AdState.adShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Empty
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Empty
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Empty
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Empty
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Empty
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Empty
    }

    @Override
    public void onCreate() {
        // Runs first so that the SDK settings and the ad manager exist before stats and billing
        // stats start.
        initialize();

        PelririxStats pelririxStats = PelririxStats.INSTANCE;
        pelririxStats.initialise(this);

        PelririxBillingStats.INSTANCE.initialise(this);

        pelririxStats.listenToFirebaseEvents(new CollectionSizes(this, 1));
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // The checks run in order: premium preference, ad already showing, network, then a loaded
        // and recent ad. A request for a new ad is made only after all of them fail to show one.
        b manager = adManager;
        Activity activity = currentActivity;
        CallbackTask dismissCallback = new CallbackTask(13);
        // Reads premium_state from the "Prefs" file, defaulting to false, so a missing key counts
        // as not premium.
        if (activity.getSharedPreferences("Prefs", 0).getBoolean("premium_state", false)) {
            Log.d("AdManager", "Premium User");
            return;
        }
        if (AdState.adShowing) {
            Log.d("AdManager", "The app open ad is already showing.");
            return;
        }
        App app = (App) manager.e;
        if (!app.isNetworkAvailable()) {
            Log.d("AdManager", "No Internet Connection");
            return;
        }
        // A loaded ad is only shown within four hours of loading
        if ((P5_2) manager.d != null && new Date().getTime() - manager.b < 14400000L) {
            Log.d("AdManager", "Google Open Will show ad.");
            P5_2 appOpenAd = (P5_2) manager.d;
            AppOpenFullScreenCallback fullScreenCallback = new AppOpenFullScreenCallback(manager, dismissCallback, activity);
            appOpenAd.b.A = fullScreenCallback;
            // The flag is set before the ad is shown, so onActivityStarted and a repeated onStart
            // see it during display.
            AdState.adShowing = Boolean.TRUE;
            appOpenAd.b(activity);
            return;
        }
        Log.d("AdManager", "The app open ad is not ready yet.");
        // A new ad is requested only when the cached SettingsItem allows it.
        if (((SettingsItem) ((CacheHolder) manager.c).target).isAllowed()) {
            manager.b(app.currentActivity);
        }
    }
}
