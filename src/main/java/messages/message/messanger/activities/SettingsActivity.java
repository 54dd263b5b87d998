/*
 * Settings screen. The constructor builds the set of MIME types allowed for import and registers
 * the activity-result launchers. The Activity Result API needs that registration before the
 * activity starts. onCreate lays out the screen. For users who are not ad-free it starts a shimmer
 * in the banner holder and then either hides the banner, uses the fallback loader, or builds a
 * Google anchored banner sized from the screen. onResume rebinds every row from SharedPreferences
 * each time. onPause records a hash of the current theme, so the next onResume can detect a theme
 * change made elsewhere.
 */
package messages.message.messanger.activities;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adconfig.AdConfig;

import adsupport.AdHelper;

import app.activityactions.ActionClickListener;
import app.activityactions.BindingFactory;
import app.ads.BaseAdActivity;
import app.activityactions.ResultCallback;
import app.activityactions.SettingToggleListener;
import app.activityactions.SettingsClickListener;
import app.activityactions.SettingsLoader;
import app.activityactions.SwitchedCallback;

import app.ads2.AppHelpers;

import app.billing2.DurationFormatter;

import app.statusbar.ActivityContext;

import app.ui.attachment.AttachmentUtils;

import app.util2.Intrinsics;

import background.BackgroundExecutor;

import banner.AdRequest;
import banner.AdSize;
import banner.AdView;

import consent.ConsentManager;
import billing.BillingState;
import billing.SettingsItem;

import collections.MimeTypeSet;

import com.facebook.shimmer.ShimmerDrawable;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.Al;
import com.google.android.gms.internal.ads.Ts;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.material.appbar.MaterialToolbar;

import contracts.OpenDocumentContract;
import contracts.PermissionContract;

import edgetoedge.EdgeToEdgeKt;

import insets.InsetsHelper;
import insets.ViewCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import request.RequestConfig;

import androidx.activity.result.ActivityResultLauncher;

import ui.binding.SettingsBinding;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsActivity extends BaseAdActivity {
    public static final int STABILITY;
    public static final int defaultInt = 0;
    public int savedCount;
    public AdHelper adHelper;
    public final AtomicBoolean adLoading = new AtomicBoolean(false);
    /**
     * -1 means no onPause has run yet, so the theme comparison in onResume is skipped until the
     * first pause.
     */
    public int savedThemeHash = -1;
    /**
     * Frozen in the constructor after all types are added.
     */
    public final MimeTypeSet allowedMimeTypes;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher filePickerLauncher;
    /** Opens a settings export for import (the allowed types are allowedMimeTypes). */
    public final ActivityResultLauncher saveAttachUp =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(), new ResultCallback(this, 2));
    public final Object bindingLazy;

    static {
        STABILITY = 0;
    }

    /**
     * Builds the MIME set: JSON, application/xml and text/xml, plus application/octet-stream when
     * SDK_INT is below 28. It also registers the permission and file-picker launchers and the lazy
     * binding.
     */
    public SettingsActivity() {
        MimeTypeSet mimeTypes = DurationFormatter.createMimeSet();
        mimeTypes.add("application/json");
        mimeTypes.add("application/xml");
        mimeTypes.add("text/xml");
        ArrayList tasks = BackgroundExecutor.tasks;
        if (Build.VERSION.SDK_INT < 28) {
            mimeTypes.add("application/octet-stream");
        }
        allowedMimeTypes = DurationFormatter.freeze(mimeTypes);
        permissionLauncher = registerForActivityResult(new PermissionContract(1), new ResultCallback(this, 0));
        filePickerLauncher = registerForActivityResult(new OpenDocumentContract("application/json"), new ResultCallback(this, 1));
        bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this, 11));
    }

    public final SettingsBinding getBinding() {
        return (SettingsBinding) ((Lazy) bindingLazy).getValue();
    }

    public final String getLockScreenText() {
        // The stored int picks the label. 1, which is also the default, gives one string and 2
        // another, and any other value falls to a third.
        int visibility = ((SharedPreferences) AppHelpers.getPrefsManager(this).prefs).getInt("lock_screen_visibility", 1);
        String string = getString(visibility != 1 ? visibility != 2 ? 2131952195 : 2131952329 : 2131952328);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getMmsSizeLabel() {
        // Six exact byte limits have their own labels: 102400 (100×1024), 204800, 307200, 614400
        // (the default), 1048576 and 2097152. Any other stored value, for example 512000, shows
        // the fallback string.
        long limit = ((SharedPreferences) AppHelpers.getPrefsManager(this).prefs).getLong("mms_file_size_limit", 614400L);
        String string = getString(limit == 102400L ? 2131952094
                : limit == 204800L ? 2131952096
                : limit == 307200L ? 2131952098
                : limit == 614400L ? 2131952099 : limit == 1048576L ? 2131952095 : limit == 2097152L ? 2131952097 : 2131952100);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeKt.enable(this);
        setContentView(getBinding().root);
        ConstraintLayout layout = getBinding().mainLayout;
        SwitchedCallback insetsListener = new SwitchedCallback(2);
        WeakHashMap viewMap = ViewCompat.viewMap;
        InsetsHelper.setOnApplyWindowInsetsListener(layout, insetsListener);
        // Ad-free users skip the whole banner branch, and the else branch below also hides the
        // premium entry.
        if (!AppHelpers.getPrefsManager(this).isAdFree()) {
            RelativeLayout bannerHolder = getBinding().bannerHolder;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bannerHolder.findViewById(2131362754);
            shimmerLayout.startShimmer();
            shimmerLayout.setVisibility(0);
            // A true premium_state in the separate "Prefs" file hides the shimmer and the holder,
            // as does having no internet.
            if (getSharedPreferences("Prefs", 0).getBoolean("premium_state", false)) {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(8);
                bannerHolder.setVisibility(8);
            } else if (!hasInternet()) {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(8);
                bannerHolder.setVisibility(8);
            } else if (config.getAdsPriority().equalsIgnoreCase("facebook")) {
                loadBannerAd(bannerHolder, shimmerLayout);
            } else if (((SharedPreferences) config.store).getString("g_banner", "").isEmpty()) {
                Log.e("AdManager", "Google Banner Ad Unit ID is empty. Cannot load ad.");
                loadBannerAd(bannerHolder, shimmerLayout);
            } else {
                // Puts a fresh AdView into the container, replacing anything already there, before
                // the request is sent.
                ViewGroup adContainer = (LinearLayout) bannerHolder.findViewById(2131361915);
                AdView adView = new AdView(this);
                adView.setAdUnitId(((SharedPreferences) config.store).getString("g_banner", ""));
                adContainer.removeAllViews();
                adContainer.addView(adView);
                RequestConfig requestConfig = new RequestConfig(15);
                AdRequest adRequest = new AdRequest(requestConfig);
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                // Screen width in dp, truncated. For example, 1080 px at density 2.75 gives 392.7,
                // which becomes 392.
                int adWidth = (int) (metrics.widthPixels / metrics.density);
                Log.d("AdManager", "Calculated AdSize width: " + adWidth);
                AdSize defaultSize = AdSize.DEFAULT_SIZE;
                Ts adDefaults = AdConfig.shared;
                Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
                // screen height in dp for portrait, width for landscape; -1 when unknown
                int round;
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        Configuration configuration = resources.getConfiguration();
                        if (configuration != null) {
                            if (1 == configuration.orientation) {
                                round = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                            } else {
                                round = Math.round(displayMetrics.widthPixels / displayMetrics.density);
                            }
                        } else {
                            round = -1;
                        }
                    } else {
                        round = -1;
                    }
                } else {
                    round = -1;
                }
                AdSize adSize;
                if (round == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // The height cap is 15% of the dp value from above, at most 90. A portrait
                    // screen of 2340 px at density 2.75 gives round(850.9)=851. Then
                    // round(127.65)=128, and min(90, 128)=90.
                    int min = Math.min(90, Math.round(round * 0.15F));
                    // The height follows the width in bands and is then clamped to [50, cap].
                    // Width 392 (≤432) gives round(392/320×50)=61, so AdSize(392, 61). Width 800
                    // (>655) gives round(800/728×90)=99, which the cap cuts to 90.
                    int max = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                            : adWidth > 632 ? 81
                            : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F) : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F),
                            min), 50);
                    adSize = new AdSize(adWidth, max);
                }
                // The anchored flag is set on every path, including INVALID.
                adSize.anchored = true;
                adView.setAdSize(adSize);
                Log.d("AdManager", "Loading Google Banner Ad...");
                adView.loadAd(adRequest);
                adView.setAdListener(new Al(this, adView, bannerHolder, shimmerLayout));
            }
        } else {
            // Ad-free users see neither the banner holder nor the premium entry.
            getBinding().bannerHolder.setVisibility(8);
            getBinding().premiumHolder.setVisibility(8);
        }
        // Attached on both branches, even when the premium entry is hidden.
        getBinding().premiumHolder.setOnClickListener(new SettingsClickListener(this, 4));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The hash is kept so onResume can compare it with the theme it finds on return.
        savedThemeHash = t1_2.t(this).hashCode();
    }

    @Override
    public final void onResume() {
        super.onResume();
        MaterialToolbar toolbar = getBinding().toolbar;
        int accentColor = A1_2.h(this);
        // 8 is View.GONE; it is used later for the privacy options row.
        int gone = 8;
        ActivityContext.applyStatusBar(this, toolbar, accentColor, 8);
        getBinding().customizeColorsHolder.setOnClickListener(new SettingsClickListener(this, 0));
        getBinding().dateFormatHolder.setOnClickListener(new SettingsClickListener(this, 7));
        SettingsBinding languageBinding = getBinding();
        // The language row is reset before its click listener is set.
        ViewUtils.resetView(languageBinding.languageHolder);
        SettingsClickListener languageListener = new SettingsClickListener(this, 13);
        languageBinding.languageHolder.setOnClickListener(languageListener);
        getBinding().themeHolder.setOnClickListener(new SettingsClickListener(this, 1));
        getBinding().notificationsHolder.setOnClickListener(new SettingsClickListener(this, 3));
        SettingsBinding fontSizeBinding = getBinding();
        fontSizeBinding.fontSizeValue.setText(t1_2.y(this));
        SettingToggleListener fontSizeListener = new SettingToggleListener(this, fontSizeBinding, 0);
        fontSizeBinding.fontSizeHolder.setOnClickListener(fontSizeListener);
        SettingsBinding counterBinding = getBinding();
        counterBinding.showCharacterCounterSwitch.setChecked(((SharedPreferences) AppHelpers.getPrefsManager(this).prefs).getBoolean("show_character_counter", false));
        SettingToggleListener counterListener = new SettingToggleListener(counterBinding, this, 7);
        counterBinding.showCharacterCounterHolder.setOnClickListener(counterListener);
        SettingsBinding simpleCharactersBinding = getBinding();
        simpleCharactersBinding.useSimpleCharactersSwitch.setChecked(((SharedPreferences) AppHelpers.getPrefsManager(this).prefs).getBoolean("use_simple_characters", false));
        SettingToggleListener simpleCharactersListener = new SettingToggleListener(simpleCharactersBinding, this, 2);
        simpleCharactersBinding.useSimpleCharactersHolder.setOnClickListener(simpleCharactersListener);
        SettingsBinding sendOnEnterBinding = getBinding();
        sendOnEnterBinding.sendOnEnterSwitch.setChecked(((SharedPreferences) AppHelpers.getPrefsManager(this).prefs).getBoolean("send_on_enter", false));
        SettingToggleListener sendOnEnterListener = new SettingToggleListener(sendOnEnterBinding, this, 5);
        sendOnEnterBinding.sendOnEnterHolder.setOnClickListener(sendOnEnterListener);
        SettingsBinding deliveryReportsBinding = getBinding();
        deliveryReportsBinding.deliveryReportsSwitch.setChecked(((SharedPreferences) AppHelpers.getPrefsManager(this).prefs).getBoolean("enable_delivery_reports", false));
        SettingToggleListener deliveryReportsListener = new SettingToggleListener(deliveryReportsBinding, this, 8);
        deliveryReportsBinding.deliveryReportsHolder.setOnClickListener(deliveryReportsListener);
        SettingsBinding longMessageBinding = getBinding();
        longMessageBinding.sendLongMessageMmsSwitch.setChecked(((SharedPreferences) AppHelpers.getPrefsManager(this).prefs).getBoolean("send_long_message_mms", false));
        SettingToggleListener longMessageListener = new SettingToggleListener(longMessageBinding, this, 6);
        longMessageBinding.sendLongMessageMmsHolder.setOnClickListener(longMessageListener);
        SettingsBinding groupMessageBinding = getBinding();
        groupMessageBinding.sendGroupMessageMmsSwitch.setChecked(((SharedPreferences) AppHelpers.getPrefsManager(this).prefs).getBoolean("send_group_message_mms", false));
        SettingToggleListener groupMessageListener = new SettingToggleListener(groupMessageBinding, this, 3);
        groupMessageBinding.sendGroupMessageMmsHolder.setOnClickListener(groupMessageListener);
        SettingsBinding lockScreenBinding = getBinding();
        lockScreenBinding.lockScreenVisibilityValue.setText(getLockScreenText());
        SettingToggleListener lockScreenListener = new SettingToggleListener(this, lockScreenBinding, 10);
        lockScreenBinding.lockScreenVisibilityHolder.setOnClickListener(lockScreenListener);
        SettingsBinding mmsSizeBinding = getBinding();
        mmsSizeBinding.mmsFileSizeLimitValue.setText(getMmsSizeLabel());
        SettingToggleListener mmsSizeListener = new SettingToggleListener(this, mmsSizeBinding, 4);
        mmsSizeBinding.mmsFileSizeLimitHolder.setOnClickListener(mmsSizeListener);
        SettingsBinding toggleBinding = getBinding();
        // The option row is shown only while isEnabled() is true, and the switch above it mirrors
        // the same value.
        ViewUtils.setVisible(getBinding().enabledOptionHolder, AppHelpers.getPrefsManager(this).isEnabled());
        toggleBinding.enabledSwitch.setChecked(AppHelpers.getPrefsManager(this).isEnabled());
        SettingToggleListener toggleListener = new SettingToggleListener(toggleBinding, this, 11);
        toggleBinding.enabledHolder.setOnClickListener(toggleListener);
        SettingsBinding loaderBinding = getBinding();
        // SettingsLoader gets the binding and runs on the background executor, so this row may
        // fill in after onResume returns.
        BackgroundExecutor.execute(new SettingsLoader(this, loaderBinding, 0));
        loaderBinding.enabledOptionHolder.setOnClickListener(new SettingToggleListener(this, loaderBinding, 1));
        SettingsBinding readReceiptsBinding = getBinding();
        readReceiptsBinding.readReceiptsSwitch.setChecked(AppHelpers.getPrefsManager(this).isReadReceiptsEnabled());
        SettingToggleListener readReceiptsListener = new SettingToggleListener(this, readReceiptsBinding, 9);
        readReceiptsBinding.readReceiptsHolder.setOnClickListener(readReceiptsListener);
        getBinding().blockedKeywordsHolder.setOnClickListener(new SettingsClickListener(this, 6));
        getBinding().blockedNumbersHolder.setOnClickListener(new SettingsClickListener(this, 8));
        A1_2.B(this, getBinding().contentHolder);
        // the theme changed while this screen was paused
        int savedThemeHash = this.savedThemeHash;
        // Needs a recorded pause and a differing hash before AttachmentUtils.initEventBus runs, so
        // the first resume never triggers it.
        if (savedThemeHash != -1 && savedThemeHash != t1_2.t(this).hashCode()) {
            AttachmentUtils.initEventBus();
        }
        TextView[] labels = {getBinding().outgoingLabel, getBinding().notificationsLabel, getBinding().securityLabel,
                getBinding().appearanceLabel, getBinding().backupLabel, getBinding().otherLabel, getBinding().generalLabel};
        // The bound 7 equals the array length, so adding a label means changing both.
        for (int index = 0; index < 7; index++) {
            labels[index].setTextColor(A1_2.i(this));
        }
        getBinding().versionText.setText(t1_2.q(this));
        SettingsItem settingsItem = (SettingsItem) ((BillingState) ConsentManager.getInstance(this).state).getSettingsItem();
        // The privacy options row is visible only when the consent item's status is 3, and GONE
        // otherwise.
        getBinding().privacyOptionsHolder.setVisibility(settingsItem.getStatus() == 3 ? 0 : gone);
        getBinding().privacyOptionsHolder.setOnClickListener(new ActionClickListener(3, this, settingsItem));
        getBinding().exportHolder.setOnClickListener(new SettingsClickListener(this, 5));
        getBinding().importHolder.setOnClickListener(new SettingsClickListener(this, 2));
        getBinding().rateHolder.setOnClickListener(new SettingsClickListener(this, 9));
        getBinding().shareHolder.setOnClickListener(new SettingsClickListener(this, 11));
        getBinding().privacyPolicyHolder.setOnClickListener(new SettingsClickListener(this, 12));
        getBinding().aboutHolder.setOnClickListener(new SettingsClickListener(this, 10));
    }
}
