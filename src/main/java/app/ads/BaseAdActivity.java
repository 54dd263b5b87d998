/*
 * Base activity that starts one remote-config fetch per process and loads a Facebook banner into a
 * screen's view. The fetch applies defaults parsed from a bundled XML resource and a minimum fetch
 * interval of 0. It then attaches a listener that runs ActionRunner on the main executor once the
 * fetch task reports. loadBannerAd hides the banner and its shimmer placeholder when offline, when
 * the priority is "google", or when no Facebook banner unit id is stored. Otherwise
 * FacebookBannerListener sets the visibility once the load ends.
 */
package app.ads;

import configinternal.FetchHandler;

import tasks.ManagedHolder;
import tasks.TaskExecutors;
import tasks.TaskFuture;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import messages.message.messanger.R;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.ads2.AdsBillingHelper;
import appcore.AppInstance;
import app.config.ActionRunner;
import concurrent.MainExecutor;
import remoteconfig.ConfigRegistry;
import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;
import remoteconfig.SettingsTask;
import app.statusbar.ActivityContext;

public abstract class BaseAdActivity extends ActivityContext {
    /**
     * Built in onCreate; loadBannerAd reads the priority and the banner unit id from it, so
     * loadBannerAd must not run before onCreate.
     */
    public AdsBillingHelper config;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.config = new AdsBillingHelper(this);

        // fetchStarted is static, so the first BaseAdActivity created in the process claims the
        // fetch and every later one skips it.
        if (!AdState.fetchStarted) {
            Log.d("AdManager", "Start fetching remote config");
            // Set before the network check, so a first launch without a connection means no fetch
            // is attempted again in this process.
            AdState.fetchStarted = Boolean.TRUE;
            if (hasInternet()) {
                HashMap map = new HashMap<>();
                // The default RemoteConfig instance comes from the app's ConfigRegistry component;
                // its context supplies the resources for the defaults XML.
                RemoteConfig remoteConfig = ((ConfigRegistry) AppInstance.getInstance().get(ConfigRegistry.class)).getDefault();
                Context configContext = remoteConfig.context;
                HashMap defaults = new HashMap<>();
                // Read key/value defaults from the bundled XML resource
                try {
                    Resources resources = configContext.getResources();
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig",
                                "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser parser = resources.getXml(2132148231);
                        int eventType = parser.getEventType();
                        String tagName = null;
                        String key = null;
                        String value = null;
                        // Walks parser events until END_DOCUMENT (1); START_TAG (2) remembers the
                        // tag name so TEXT (4) events know whether they belong to a key or a
                        // value.
                        for (; eventType != 1; eventType = parser.next()) {
                            if (eventType == 2) {
                                tagName = parser.getName();
                            } else if (eventType == 3) {
                                // Closing an entry stores the pair only when both key and value
                                // were seen, then resets both. Example: an entry holding key a and
                                // value b stores a→b; an entry with only a key logs a warning and
                                // stores nothing.
                                if (parser.getName().equals("entry")) {
                                    if (key != null && value != null) {
                                        defaults.put(key, value);
                                    } else {
                                        Log.w("FirebaseRemoteConfig",
                                                "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    key = null;
                                    value = null;
                                }
                                // Clearing the tag name on every end tag keeps whitespace text
                                // between tags from being read as a key or value.
                                tagName = null;
                            } else if (eventType == 4 && tagName != null) {
                                // The hash comparison narrows the match and equals confirms it,
                                // giving 0 for "key", 1 for "value" and -1 for any other tag.
                                int hashCode = tagName.hashCode();
                                int tagIndex;
                                if (hashCode != 106079) {
                                    if (hashCode == 111972721 && tagName.equals("value")) {
                                        tagIndex = 1;
                                    } else {
                                        tagIndex = -1;
                                    }
                                } else if (tagName.equals("key")) {
                                    tagIndex = 0;
                                } else {
                                    tagIndex = -1;
                                }
                                // Text inside any other tag only logs a warning; if a key or value
                                // tag repeats inside one entry, the later text wins.
                                if (tagIndex != 0) {
                                    if (tagIndex != 1) {
                                        Log.w("FirebaseRemoteConfig",
                                                "Encountered an unexpected tag while parsing the defaults XML.");
                                    } else {
                                        value = parser.getText();
                                    }
                                } else {
                                    key = parser.getText();
                                }
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    // A parse error stops reading but keeps the pairs already collected; they are
                    // still applied just below.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                }
                remoteConfig.setDefaults(defaults);
                ConfigSettings settings = new ConfigSettings();
                int[] retryIntervals = FetchHandler.retryIntervals;
                // A minimum fetch interval of 0 is copied into a second ConfigSettings, which the
                // SettingsTask carries to the config's executor.
                settings.minimumFetchInterval = 0L;
                ConfigSettings appliedSettings = new ConfigSettings();
                appliedSettings.minimumFetchInterval = settings.minimumFetchInterval;
                SettingsTask settingsTask = new SettingsTask(0, remoteConfig, appliedSettings);
                com.facebook.appevents.g_2.d(remoteConfig.executor, settingsTask);
                HashMap stringDefaults = new HashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object entryValue = entry.getValue();
                    if (entryValue instanceof byte[]) {
                        stringDefaults.put((String) entry.getKey(), new String((byte[]) entryValue));
                        continue;
                    }
                    stringDefaults.put((String) entry.getKey(), entryValue.toString());
                }
                remoteConfig.setDefaults(stringDefaults);
                TaskFuture fetchTask = remoteConfig.fetch();
                // ActionRunner gets this activity and the config; the holder added to the fetch
                // task's listeners runs it through the main executor.
                ActionRunner configCallback = new ActionRunner(11, this, remoteConfig);
                MainExecutor mainExecutor = TaskExecutors.main;
                ManagedHolder holder = new ManagedHolder(mainExecutor, configCallback);
                fetchTask.listeners.add(holder);
                fetchTask.notifyIfComplete();
            }
        }
    }

    /**
     * Same transport test as AdManager.isNetworkConnected: Wi-Fi (1), cellular (0) or Ethernet (3)
     * on the active network.
     */
    public final boolean hasInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        if (connectivityManager == null) {
            return false;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        return networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3));
    }

    /**
     * The view must contain a LinearLayout with id banner_container. Every early return stops and
     * hides the shimmer and hides the view. A started load leaves both as they are until
     * FacebookBannerListener reports.
     */
    public final void loadBannerAd(View view, ShimmerFrameLayout shimmerFrameLayout) {
        if (!hasInternet()) {
            view.setVisibility(8);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(8);
            return;
        }
        // A "google" priority in any letter case hides the banner; no Google banner is loaded
        // here.
        if (this.config.getAdsPriority().equalsIgnoreCase("google")) {
            view.setVisibility(8);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(8);
            return;
        }
        String unitId = ((SharedPreferences) this.config.store).getString("fb_banner", "");
        if (unitId.isEmpty()) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(8);
            view.setVisibility(8);
        } else {
            Log.d("AdManager", "Loading Facebook Banner Ad...");
            AdView adView2 = new AdView(this, unitId, AdSize.BANNER_HEIGHT_50);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.banner_container);
            // Emptying the container first means repeated calls keep only one AdView in it.
            linearLayout.removeAllViews();
            linearLayout.addView(adView2);
            FacebookBannerListener listener = new FacebookBannerListener(unitId, shimmerFrameLayout, view);
            adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(listener).build());
        }
    }
}
