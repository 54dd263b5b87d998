/*
 * Singleton that loads and holds one Google interstitial, one Facebook interstitial, one Google
 * native ad and one Facebook native banner. Each load method first rebuilds the billing helper. It
 * then stops for premium users, when offline, when the ads priority excludes that network, when no
 * unit id is stored, or when a load is pending or an ad is already held. A started load sets its
 * loading flag. The interstitial and native banner listeners in this package clear that flag and
 * keep or drop the ad. A failed Google interstitial falls back to a Facebook interstitial load.
 */
package app.ads;

import adclient.AdFlags;
import adclient.AdListenerAdapter;
import adclient.AdLoaderBuilderProxy;
import adclient.BuiltRequest;
import adclient.ClientFactory;
import adclient.ClientRegistry;
import adclient.FailingLoadNotifier;
import adclient.LoaderBuilderTask;
import adclient.NoOpLoader;
import adclient.RequestBuilder;
import adclient.RequestConverter;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.Q7_2;
import com.google.android.gms.internal.ads.Z8;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.ra;

import remoteconfig.TaskCallback;
import adutil.AdExecutors;
import adutil.Logger2;
import adsapi.NativeLoader;
import adsapi.RequestSpec;
import app.ads2.AdsBillingHelper;
import configinternal.DispatchCallback;
import interstitial.GoogleInterstitial;
import requests.OptionsBuilder;
import work.TaggedRunnable;

public final class AdManager {
    /**
     * Created lazily by getInstance and then returned on every later call.
     */
    public static AdManager instance;

    /**
     * Set by InterstitialLoadCallback when a load succeeds; while non-null, loadGoogleInterstitial
     * returns early.
     */
    public GoogleInterstitial googleInterstitialAd;
    /**
     * While non-null, loadGoogleNativeSmall returns early; clearAds resets it.
     */
    public ob googleNativeSmallAd;
    /**
     * Stored as soon as a Facebook interstitial load starts, so non-null means loading or loaded;
     * FacebookInterstitialListener resets it to null on error and on dismissal.
     */
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    /**
     * Stored when the load starts; only FacebookNativeBannerListener on error or clearAds resets
     * it, so a loaded banner blocks further loads.
     */
    public com.facebook.ads.NativeBannerAd facebookNativeBannerAd;
    /**
     * True from the start of a Google interstitial load until InterstitialLoadCallback reports
     * back; it also blocks loadFacebookInterstitial, which is how Google gets the first try.
     */
    public boolean googleInterstitialLoading;
    /**
     * Cleared by FacebookInterstitialListener on load or error.
     */
    public boolean facebookInterstitialLoading;
    /**
     * Set when a Google native load starts; while true it also makes loadFacebookNativeBanner
     * return early.
     */
    public boolean googleNativeSmallLoading;
    /**
     * Cleared by FacebookNativeBannerListener on load or error.
     */
    public boolean facebookNativeBannerLoading;
    /**
     * Replaced on every load call; the listeners read unit ids from its store when they log
     * errors.
     */
    public AdsBillingHelper config;

    /**
     * Lazily creates the single instance with all four loading flags false.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            AdManager adManager = new AdManager();
            adManager.googleInterstitialLoading = false;
            adManager.facebookInterstitialLoading = false;
            adManager.googleNativeSmallLoading = false;
            adManager.facebookNativeBannerLoading = false;
            instance = adManager;
        }
        return instance;
    }

    /**
     * Returns true only for an active network whose capabilities include Wi-Fi (1), cellular (0)
     * or Ethernet (3) transport; a missing service, network or capabilities object gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) return false;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) return false;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        return networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3));
    }

    /**
     * Drops all four held ads but leaves the loading flags as they are, so a load still in flight
     * keeps blocking new loads of its kind until its flag is cleared.
     */
    public final void clearAds() {
        this.googleInterstitialAd = null;
        Log.d("AdManager", "Google Interstitial Ad cleared.");
        Log.d("AdManager", "Google Native Big Ad cleared.");
        this.googleNativeSmallAd = null;
        Log.d("AdManager", "Google Native Small Ad cleared.");
        this.facebookInterstitialAd = null;
        Log.d("AdManager", "Facebook Interstitial Ad cleared.");
        this.facebookNativeBannerAd = null;
        Log.d("AdManager", "Facebook Native Banner Ad cleared.");
        Log.d("AdManager", "Facebook Native Ad cleared.");
    }

    /**
     * The priority check is case-insensitive and excludes only "google", so "facebook" or any
     * other value allows this load. Example: with priority "both", a pending Google load makes
     * this return; when that load fails, InterstitialLoadCallback clears the flag and calls this
     * again, and this time it loads.
     */
    public final void loadFacebookInterstitial(Context context) {
        this.config = new AdsBillingHelper(context);
        if (context.getSharedPreferences("Prefs", 0).getBoolean("premium_state", false)) {
            Log.d("AdManager", "Premium User");
            return;
        }
        if (isNetworkConnected(context) && !this.config.getAdsPriority().equalsIgnoreCase("google")) {
            if (((SharedPreferences) this.config.store).getString("fb_intertitial", "").isEmpty()) {
                Log.d("AdManager", "No Facebook Interstitial Ad Unit Id");
                return;
            }
            // Only a pending Google load, a pending Facebook load or a held Facebook ad blocks
            // this; a loaded Google interstitial does not.
            if (this.googleInterstitialLoading || this.facebookInterstitialLoading || this.facebookInterstitialAd != null) {
                return;
            }
            Log.d("AdManager", "Loading Facebook Interstitial Ad...");
            this.facebookInterstitialLoading = true;
            if (this.facebookInterstitialAd == null) {
                com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context,
                        ((SharedPreferences) this.config.store).getString("fb_intertitial", ""));
                // Stored before loadAd, so a second call made during the load returns early on the
                // non-null check.
                this.facebookInterstitialAd = interstitialAd;
                FacebookInterstitialListener listener = new FacebookInterstitialListener(this, context);
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
            }
        }
    }

    /**
     * Same checks as loadFacebookInterstitial, applied to the native banner; a pending Google
     * native load blocks it, but a held Google native ad does not.
     */
    public final void loadFacebookNativeBanner(Context context) {
        this.config = new AdsBillingHelper(context);
        if (context.getSharedPreferences("Prefs", 0).getBoolean("premium_state", false)) {
            Log.d("AdManager", "Premium User");
            return;
        }
        if (isNetworkConnected(context) && !this.config.getAdsPriority().equalsIgnoreCase("google")) {
            if (((SharedPreferences) this.config.store).getString("fb_native_banner", "").isEmpty()) {
                Log.d("AdManager", "No Facebook Native Banner Ad Unit Id");
                return;
            }
            if (this.googleNativeSmallLoading || this.facebookNativeBannerLoading || this.facebookNativeBannerAd != null) {
                return;
            }
            Log.d("AdManager", "Loading Facebook Native Banner Ad...");
            this.facebookNativeBannerLoading = true;
            com.facebook.ads.NativeBannerAd nativeBannerAd = new com.facebook.ads.NativeBannerAd(context,
                    ((SharedPreferences) this.config.store).getString("fb_native_banner", ""));
            this.facebookNativeBannerAd = nativeBannerAd;
            FacebookNativeBannerListener listener = new FacebookNativeBannerListener(this);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    /**
     * Only a "facebook" priority (any case) excludes Google; Facebook interstitial state is not
     * checked, so this can start while a Facebook load is pending.
     */
    public final void loadGoogleInterstitial(Context context) {
        this.config = new AdsBillingHelper(context);
        if (context.getSharedPreferences("Prefs", 0).getBoolean("premium_state", false)) {
            Log.d("AdManager", "Premium User");
            return;
        }
        if (isNetworkConnected(context) && !this.config.getAdsPriority().equalsIgnoreCase("facebook")) {
            if (((SharedPreferences) this.config.store).getString("g_intertitial", "").isEmpty()) {
                Log.d("AdManager", "No Interstitial Ad Unit Id");
                return;
            }
            if (this.googleInterstitialLoading || this.googleInterstitialAd != null) {
                return;
            }
            Log.d("AdManager", "Loading Google Interstitial Ad...");
            this.googleInterstitialLoading = true;
            String unitId = ((SharedPreferences) this.config.store).getString("g_intertitial", "");
            OptionsBuilder options = new OptionsBuilder(15);
            // The result arrives in InterstitialLoadCallback, which clears
            // googleInterstitialLoading on either outcome.
            GoogleInterstitial.load(context, unitId, new RequestSpec(options), new InterstitialLoadCallback(this, context));
        }
    }

    /**
     * Builds an ad loader for the stored unit id, attaches a native listener and an ad listener,
     * then issues one request either on a background executor or directly.
     */
    public final void loadGoogleNativeSmall(Context context) {
        this.config = new AdsBillingHelper(context);
        if (context.getSharedPreferences("Prefs", 0).getBoolean("premium_state", false)) {
            Log.d("AdManager", "Premium User");
            return;
        }
        if (isNetworkConnected(context) && !this.config.getAdsPriority().equalsIgnoreCase("facebook")) {
            if (((SharedPreferences) this.config.store).getString("g_native_small", "").isEmpty()) {
                Log.d("AdManager", "No Google Native Small Ad Unit Id");
                return;
            }
            if (this.googleNativeSmallLoading || this.googleNativeSmallAd != null) {
                return;
            }
            Log.d("AdManager", "Loading Google Native Small Ad...");
            this.googleNativeSmallLoading = true;
            String unitId = ((SharedPreferences) this.config.store).getString("g_native_small", "");
            DispatchCallback dispatchCallback = new DispatchCallback(this, 20);
            ClientFactory clientFactory = ClientRegistry.instance.factory;
            ra adapters = new ra();
            // getClass() only throws a NullPointerException when the registry holds no factory;
            // its result is unused.
            clientFactory.getClass();
            AdLoaderBuilderProxy builder = (AdLoaderBuilderProxy) new LoaderBuilderTask(clientFactory, context, unitId, adapters).run(context, false);
            TaskCallback taskCallback = new TaskCallback(this, dispatchCallback, unitId, 4);
            // A failure to register a listener is only logged, so the load goes ahead without that
            // listener.
            try {
                builder.addNativeListener(new Z8(taskCallback, 1));
            } catch (RemoteException e) {
                Logger2.logWarning("Failed to add google native ad listener", e);
            }
            com.google.ads.mediation.e_2 adListener = new com.google.ads.mediation.e_2(2, this, context);
            try {
                builder.setAdListener(new AdListenerAdapter(adListener));
            } catch (RemoteException e2) {
                Logger2.logWarning("Failed to set AdListener.", e2);
            }
            NativeLoader nativeLoader;
            try {
                nativeLoader = new NativeLoader(context, builder.build());
            } catch (RemoteException e3) {
                Logger2.logError("Failed to build AdLoader.", e3);
                NoOpLoader noOpLoader = new NoOpLoader();
                nativeLoader = new NativeLoader(context, new FailingLoadNotifier(noOpLoader));
            }
            RequestBuilder requestBuilder = new RequestBuilder();
            // Every request from here carries this one fixed test device id.
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            BuiltRequest adRequest = new BuiltRequest(requestBuilder);
            // The request is converted with the loader's own context rather than the method
            // argument.
            Context context2 = nativeLoader.context;
            r7_2.a(context2);

            // Load on the background executor when both flags allow it, else load directly
            if (((Boolean) Q7_2.c.p()).booleanValue() && ((Boolean) AdFlags.instance.reader.get(r7_2.La)).booleanValue()) {
                AdExecutors.background.execute(new TaggedRunnable(22, nativeLoader, adRequest));
            } else {
                try {
                    nativeLoader.loader.load(RequestConverter.convert(context2, adRequest));
                } catch (RemoteException e4) {
                    // A load failure here is only logged.
                    Logger2.logError("Failed to load ad.", e4);
                }
            }
        }
    }

    /** After a purchase or a restore: the held ads are dropped; the next loads see the premium state. */
    public final void refreshAds() {
        clearAds();
    }

    /** The app-open ad is loaded by the application's app-open manager. */
    public final void preloadOpenAd(android.app.Activity activity) {
        ((messages.message.messanger.App) activity.getApplication()).adManager.b(activity);
    }

    /** Google first; Facebook loads when the priority names it (a pending Google load blocks it). */
    public final void preloadInterstitial(Context context) {
        loadGoogleInterstitial(context);
        loadFacebookInterstitial(context);
    }

    /**
     * Google native first; while that load is pending, the Facebook native banner call returns at
     * once.
     */
    public final void preloadNative(Context context) {
        loadGoogleNativeSmall(context);
        loadFacebookNativeBanner(context);
    }

    /** Banners are not held here: each screen loads its own (BaseAdActivity.loadBannerAd). */
    public final void preloadBanner(Context context) {
        Log.d("AdManager", "Banners load with their screen");
    }
}
