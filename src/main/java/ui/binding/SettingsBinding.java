/*
 * Holds the settings screen's 52 views, each passed in positionally and stored twice: once under a
 * field in the first block and once under the alias at the same position in the second block. Both
 * blocks are final and filled only by the constructor, so every alias stays fixed to the same
 * object as its partner for the binding's lifetime. The class does no lookup, inflation or
 * checking; the caller supplies every view, and getRoot returns the ConstraintLayout root.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.message.commons.views.MyMaterialSwitch;
import com.message.commons.views.MyTextView;

/**
 * Every field is public and final, so views cannot be swapped after construction; to change which
 * view a name refers to, change the constructor call.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * The root, also returned by getRoot and aliased as root.
     */
    public final ConstraintLayout rootView;
    /**
     * The only CardView in the binding; its alias is premiumHolder.
     */
    public final CardView appSettingsButton;
    public final RelativeLayout appSettingsButtonHolder;
    public final TextView appSettingsStatusLabel;
    public final MyMaterialSwitch appSettingsStatusSwitch;
    public final RelativeLayout purchaseSettingsAdFree;
    public final RelativeLayout purchaseSettingsDarkTheme;
    public final RelativeLayout purchaseSettingsExtraCustomizations;
    public final RelativeLayout purchaseSettingsProWrapper;
    public final MyTextView purchaseSettingsProWrapperLabel;
    public final MyMaterialSwitch purchaseSettingsProWrapperSwitch;
    public final RelativeLayout purchaseSettingsQuickReply;
    public final RelativeLayout purchaseSettingsRemoveAds;
    public final MyTextView purchaseSettingsRemoveAdsPrice;
    public final RelativeLayout purchaseSettingsRestore;
    public final TextView purchaseSettingsRestoreLabel;
    public final RelativeLayout purchaseSettingsSignIn;
    public final RelativeLayout purchaseSettingsSignOut;
    public final MyTextView purchaseSettingsSignOutValue;
    public final RelativeLayout purchaseSettingsSignUp;
    public final RelativeLayout purchaseSettingsSponsoredRepository;
    public final RelativeLayout purchaseSettingsSubscription;
    public final TextView purchaseSettingsSubscriptionLabel;
    public final MyTextView purchaseSettingsSubscriptionPrice;
    public final RelativeLayout purchaseSettingsSupport;
    /**
     * The only NestedScrollView; aliased as contentHolder.
     */
    public final NestedScrollView settingsHolder;
    public final TextView settingsLabel;
    public final TextView settingsLabelRedPart;
    /**
     * The second ConstraintLayout besides the root; aliased as mainLayout.
     */
    public final ConstraintLayout settingsToolbarHolder;
    public final RelativeLayout supportSettingsCloseApp;
    public final RelativeLayout supportSettingsCloseAppWrapper;
    public final RelativeLayout supportSettingsCrashOnMajorErrorsWrapper;
    public final TextView supportSettingsCrashOnMajorErrorsWrapperLabel;
    public final TextView supportSettingsLastErrorsLabel;
    public final MyMaterialSwitch supportSettingsLoggingSwitch;
    public final RelativeLayout supportSettingsLoggingWrapper;
    public final MyMaterialSwitch supportSettingsMajorErrorsSwitch;
    public final RelativeLayout supportSettingsNoLoggedErrors;
    public final MyMaterialSwitch supportSettingsSaveCrashesSwitch;
    public final RelativeLayout supportSettingsSaveCrashesWrapper;
    public final RelativeLayout supportSettingsSyncLogFolder;
    public final MyMaterialSwitch supportSettingsSyncLoggingSwitch;
    public final RelativeLayout supportSettingsSyncLoggingWrapper;
    public final RelativeLayout supportSettingsSyncLogsHolder;
    public final RelativeLayout supportSettingsSyncSessions;
    public final TextView supportSettingsSyncSessionsLabel;
    public final RelativeLayout supportSettingsSyncSessionsWrapper;
    /**
     * The only MaterialToolbar; aliased as toolbar.
     */
    public final MaterialToolbar topAppBarLayout;
    public final MyMaterialSwitch usageStatisticsConsensusSwitch;
    public final RelativeLayout usageStatisticsConsensusWrapper;
    public final MyMaterialSwitch usageStatisticsDestinationSwitch;
    public final RelativeLayout usageStatisticsDestinationWrapper;
    // The names the settings screen reads, in the order of the fields above.
    public final ConstraintLayout root;
    /**
     * Shares appSettingsButton's CardView, so a click listener set through either name lands on
     * the same card.
     */
    public final CardView premiumHolder;
    public final RelativeLayout bannerHolder;
    public final TextView appearanceLabel;
    /**
     * Eight switch aliases exist, each assigned beside a RelativeLayout alias with the same stem
     * (deliveryReportsSwitch with deliveryReportsHolder, and so on), so code can pair a switch
     * with its row by name.
     */
    public final MyMaterialSwitch deliveryReportsSwitch;
    public final RelativeLayout deliveryReportsHolder;
    public final RelativeLayout aboutHolder;
    public final RelativeLayout blockedKeywordsHolder;
    public final RelativeLayout enabledOptionHolder;
    /**
     * The four aliases ending in Value (enabledOptionValue, fontSizeValue,
     * lockScreenVisibilityValue, mmsFileSizeLimitValue) are MyTextView; every alias ending in
     * Label, and versionText, is a plain TextView.
     */
    public final MyTextView enabledOptionValue;
    public final MyMaterialSwitch enabledSwitch;
    public final RelativeLayout enabledHolder;
    public final RelativeLayout fontSizeHolder;
    public final MyTextView fontSizeValue;
    public final RelativeLayout blockedNumbersHolder;
    public final TextView backupLabel;
    public final RelativeLayout customizeColorsHolder;
    public final RelativeLayout lockScreenVisibilityHolder;
    public final MyTextView lockScreenVisibilityValue;
    public final RelativeLayout dateFormatHolder;
    public final RelativeLayout exportHolder;
    public final RelativeLayout importHolder;
    public final TextView generalLabel;
    public final MyTextView mmsFileSizeLimitValue;
    public final RelativeLayout mmsFileSizeLimitHolder;
    public final NestedScrollView contentHolder;
    public final TextView notificationsLabel;
    public final TextView otherLabel;
    public final ConstraintLayout mainLayout;
    public final RelativeLayout languageHolder;
    public final RelativeLayout notificationsHolder;
    public final RelativeLayout privacyOptionsHolder;
    public final TextView outgoingLabel;
    public final TextView securityLabel;
    public final MyMaterialSwitch readReceiptsSwitch;
    public final RelativeLayout readReceiptsHolder;
    public final MyMaterialSwitch sendGroupMessageMmsSwitch;
    public final RelativeLayout sendGroupMessageMmsHolder;
    public final MyMaterialSwitch sendLongMessageMmsSwitch;
    public final RelativeLayout sendLongMessageMmsHolder;
    public final RelativeLayout privacyPolicyHolder;
    public final MyMaterialSwitch sendOnEnterSwitch;
    public final RelativeLayout sendOnEnterHolder;
    public final RelativeLayout rateHolder;
    public final RelativeLayout shareHolder;
    public final TextView versionText;
    public final RelativeLayout themeHolder;
    public final MaterialToolbar toolbar;
    public final MyMaterialSwitch showCharacterCounterSwitch;
    public final RelativeLayout showCharacterCounterHolder;
    public final MyMaterialSwitch useSimpleCharactersSwitch;
    public final RelativeLayout useSimpleCharactersHolder;

    /**
     * Takes 52 arguments in field order, 27 of them RelativeLayouts, so swapping two arguments of
     * the same type still compiles and puts each view under the other's names.
     */
    public SettingsBinding(ConstraintLayout rootView, CardView appSettingsButton,
            RelativeLayout appSettingsButtonHolder, TextView appSettingsStatusLabel,
            MyMaterialSwitch appSettingsStatusSwitch, RelativeLayout purchaseSettingsAdFree,
            RelativeLayout purchaseSettingsDarkTheme, RelativeLayout purchaseSettingsExtraCustomizations,
            RelativeLayout purchaseSettingsProWrapper, MyTextView purchaseSettingsProWrapperLabel,
            MyMaterialSwitch purchaseSettingsProWrapperSwitch, RelativeLayout purchaseSettingsQuickReply,
            RelativeLayout purchaseSettingsRemoveAds, MyTextView purchaseSettingsRemoveAdsPrice,
            RelativeLayout purchaseSettingsRestore, TextView purchaseSettingsRestoreLabel,
            RelativeLayout purchaseSettingsSignIn, RelativeLayout purchaseSettingsSignOut,
            MyTextView purchaseSettingsSignOutValue, RelativeLayout purchaseSettingsSignUp,
            RelativeLayout purchaseSettingsSponsoredRepository, RelativeLayout purchaseSettingsSubscription,
            TextView purchaseSettingsSubscriptionLabel, MyTextView purchaseSettingsSubscriptionPrice,
            RelativeLayout purchaseSettingsSupport, NestedScrollView settingsHolder, TextView settingsLabel,
            TextView settingsLabelRedPart, ConstraintLayout settingsToolbarHolder,
            RelativeLayout supportSettingsCloseApp, RelativeLayout supportSettingsCloseAppWrapper,
            RelativeLayout supportSettingsCrashOnMajorErrorsWrapper,
            TextView supportSettingsCrashOnMajorErrorsWrapperLabel, TextView supportSettingsLastErrorsLabel,
            MyMaterialSwitch supportSettingsLoggingSwitch, RelativeLayout supportSettingsLoggingWrapper,
            MyMaterialSwitch supportSettingsMajorErrorsSwitch, RelativeLayout supportSettingsNoLoggedErrors,
            MyMaterialSwitch supportSettingsSaveCrashesSwitch, RelativeLayout supportSettingsSaveCrashesWrapper,
            RelativeLayout supportSettingsSyncLogFolder, MyMaterialSwitch supportSettingsSyncLoggingSwitch,
            RelativeLayout supportSettingsSyncLoggingWrapper, RelativeLayout supportSettingsSyncLogsHolder,
            RelativeLayout supportSettingsSyncSessions, TextView supportSettingsSyncSessionsLabel,
            RelativeLayout supportSettingsSyncSessionsWrapper, MaterialToolbar topAppBarLayout,
            MyMaterialSwitch usageStatisticsConsensusSwitch, RelativeLayout usageStatisticsConsensusWrapper,
            MyMaterialSwitch usageStatisticsDestinationSwitch, RelativeLayout usageStatisticsDestinationWrapper) {
        // First block: each field takes the argument of the same name.
        this.rootView = rootView;
        this.appSettingsButton = appSettingsButton;
        this.appSettingsButtonHolder = appSettingsButtonHolder;
        this.appSettingsStatusLabel = appSettingsStatusLabel;
        this.appSettingsStatusSwitch = appSettingsStatusSwitch;
        this.purchaseSettingsAdFree = purchaseSettingsAdFree;
        this.purchaseSettingsDarkTheme = purchaseSettingsDarkTheme;
        this.purchaseSettingsExtraCustomizations = purchaseSettingsExtraCustomizations;
        this.purchaseSettingsProWrapper = purchaseSettingsProWrapper;
        this.purchaseSettingsProWrapperLabel = purchaseSettingsProWrapperLabel;
        this.purchaseSettingsProWrapperSwitch = purchaseSettingsProWrapperSwitch;
        this.purchaseSettingsQuickReply = purchaseSettingsQuickReply;
        this.purchaseSettingsRemoveAds = purchaseSettingsRemoveAds;
        this.purchaseSettingsRemoveAdsPrice = purchaseSettingsRemoveAdsPrice;
        this.purchaseSettingsRestore = purchaseSettingsRestore;
        this.purchaseSettingsRestoreLabel = purchaseSettingsRestoreLabel;
        this.purchaseSettingsSignIn = purchaseSettingsSignIn;
        this.purchaseSettingsSignOut = purchaseSettingsSignOut;
        this.purchaseSettingsSignOutValue = purchaseSettingsSignOutValue;
        this.purchaseSettingsSignUp = purchaseSettingsSignUp;
        this.purchaseSettingsSponsoredRepository = purchaseSettingsSponsoredRepository;
        this.purchaseSettingsSubscription = purchaseSettingsSubscription;
        this.purchaseSettingsSubscriptionLabel = purchaseSettingsSubscriptionLabel;
        this.purchaseSettingsSubscriptionPrice = purchaseSettingsSubscriptionPrice;
        this.purchaseSettingsSupport = purchaseSettingsSupport;
        this.settingsHolder = settingsHolder;
        this.settingsLabel = settingsLabel;
        this.settingsLabelRedPart = settingsLabelRedPart;
        this.settingsToolbarHolder = settingsToolbarHolder;
        this.supportSettingsCloseApp = supportSettingsCloseApp;
        this.supportSettingsCloseAppWrapper = supportSettingsCloseAppWrapper;
        this.supportSettingsCrashOnMajorErrorsWrapper = supportSettingsCrashOnMajorErrorsWrapper;
        this.supportSettingsCrashOnMajorErrorsWrapperLabel = supportSettingsCrashOnMajorErrorsWrapperLabel;
        this.supportSettingsLastErrorsLabel = supportSettingsLastErrorsLabel;
        this.supportSettingsLoggingSwitch = supportSettingsLoggingSwitch;
        this.supportSettingsLoggingWrapper = supportSettingsLoggingWrapper;
        this.supportSettingsMajorErrorsSwitch = supportSettingsMajorErrorsSwitch;
        this.supportSettingsNoLoggedErrors = supportSettingsNoLoggedErrors;
        this.supportSettingsSaveCrashesSwitch = supportSettingsSaveCrashesSwitch;
        this.supportSettingsSaveCrashesWrapper = supportSettingsSaveCrashesWrapper;
        this.supportSettingsSyncLogFolder = supportSettingsSyncLogFolder;
        this.supportSettingsSyncLoggingSwitch = supportSettingsSyncLoggingSwitch;
        this.supportSettingsSyncLoggingWrapper = supportSettingsSyncLoggingWrapper;
        this.supportSettingsSyncLogsHolder = supportSettingsSyncLogsHolder;
        this.supportSettingsSyncSessions = supportSettingsSyncSessions;
        this.supportSettingsSyncSessionsLabel = supportSettingsSyncSessionsLabel;
        this.supportSettingsSyncSessionsWrapper = supportSettingsSyncSessionsWrapper;
        this.topAppBarLayout = topAppBarLayout;
        this.usageStatisticsConsensusSwitch = usageStatisticsConsensusSwitch;
        this.usageStatisticsConsensusWrapper = usageStatisticsConsensusWrapper;
        this.usageStatisticsDestinationSwitch = usageStatisticsDestinationSwitch;
        this.usageStatisticsDestinationWrapper = usageStatisticsDestinationWrapper;
        // Second block: each alias takes the argument assigned at the same position in the first
        // block, from root through useSimpleCharactersHolder, so renaming or reordering a view
        // must touch both blocks and the field declarations.
        this.root = rootView;
        this.premiumHolder = appSettingsButton;
        this.bannerHolder = appSettingsButtonHolder;
        this.appearanceLabel = appSettingsStatusLabel;
        // deliveryReportsSwitch and deliveryReportsHolder are the objects stored as
        // appSettingsStatusSwitch and purchaseSettingsAdFree.
        this.deliveryReportsSwitch = appSettingsStatusSwitch;
        this.deliveryReportsHolder = purchaseSettingsAdFree;
        this.aboutHolder = purchaseSettingsDarkTheme;
        this.blockedKeywordsHolder = purchaseSettingsExtraCustomizations;
        // enabledOptionHolder, enabledOptionValue and enabledSwitch all come from the
        // purchaseSettingsProWrapper group: the wrapper, its label and its switch.
        this.enabledOptionHolder = purchaseSettingsProWrapper;
        this.enabledOptionValue = purchaseSettingsProWrapperLabel;
        this.enabledSwitch = purchaseSettingsProWrapperSwitch;
        // enabledHolder, paired by name with enabledSwitch, is purchaseSettingsQuickReply, a
        // different RelativeLayout from enabledOptionHolder.
        this.enabledHolder = purchaseSettingsQuickReply;
        // fontSizeHolder and fontSizeValue are purchaseSettingsRemoveAds and its price text; a
        // value written through either name shows in the same text view.
        this.fontSizeHolder = purchaseSettingsRemoveAds;
        this.fontSizeValue = purchaseSettingsRemoveAdsPrice;
        this.blockedNumbersHolder = purchaseSettingsRestore;
        this.backupLabel = purchaseSettingsRestoreLabel;
        // customizeColorsHolder through mmsFileSizeLimitHolder take the sign-in, sign-out,
        // sign-up, sponsored-repository, subscription and support arguments, in that order.
        this.customizeColorsHolder = purchaseSettingsSignIn;
        this.lockScreenVisibilityHolder = purchaseSettingsSignOut;
        this.lockScreenVisibilityValue = purchaseSettingsSignOutValue;
        this.dateFormatHolder = purchaseSettingsSignUp;
        this.exportHolder = purchaseSettingsSponsoredRepository;
        this.importHolder = purchaseSettingsSubscription;
        this.generalLabel = purchaseSettingsSubscriptionLabel;
        this.mmsFileSizeLimitValue = purchaseSettingsSubscriptionPrice;
        this.mmsFileSizeLimitHolder = purchaseSettingsSupport;
        // contentHolder is the NestedScrollView settingsHolder, so a scroll position read through
        // either name is the same.
        this.contentHolder = settingsHolder;
        this.notificationsLabel = settingsLabel;
        this.otherLabel = settingsLabelRedPart;
        // mainLayout is settingsToolbarHolder, a ConstraintLayout distinct from root.
        this.mainLayout = settingsToolbarHolder;
        // languageHolder through themeHolder take the supportSettings arguments in declaration
        // order, so each switch alias in this run is a supportSettings switch.
        this.languageHolder = supportSettingsCloseApp;
        this.notificationsHolder = supportSettingsCloseAppWrapper;
        this.privacyOptionsHolder = supportSettingsCrashOnMajorErrorsWrapper;
        this.outgoingLabel = supportSettingsCrashOnMajorErrorsWrapperLabel;
        this.securityLabel = supportSettingsLastErrorsLabel;
        this.readReceiptsSwitch = supportSettingsLoggingSwitch;
        this.readReceiptsHolder = supportSettingsLoggingWrapper;
        this.sendGroupMessageMmsSwitch = supportSettingsMajorErrorsSwitch;
        this.sendGroupMessageMmsHolder = supportSettingsNoLoggedErrors;
        this.sendLongMessageMmsSwitch = supportSettingsSaveCrashesSwitch;
        this.sendLongMessageMmsHolder = supportSettingsSaveCrashesWrapper;
        this.privacyPolicyHolder = supportSettingsSyncLogFolder;
        this.sendOnEnterSwitch = supportSettingsSyncLoggingSwitch;
        this.sendOnEnterHolder = supportSettingsSyncLoggingWrapper;
        this.rateHolder = supportSettingsSyncLogsHolder;
        this.shareHolder = supportSettingsSyncSessions;
        // versionText is the plain TextView supportSettingsSyncSessionsLabel.
        this.versionText = supportSettingsSyncSessionsLabel;
        this.themeHolder = supportSettingsSyncSessionsWrapper;
        this.toolbar = topAppBarLayout;
        // The last four aliases come from the two usageStatistics switch-and-wrapper pairs.
        this.showCharacterCounterSwitch = usageStatisticsConsensusSwitch;
        this.showCharacterCounterHolder = usageStatisticsConsensusWrapper;
        this.useSimpleCharactersSwitch = usageStatisticsDestinationSwitch;
        this.useSimpleCharactersHolder = usageStatisticsDestinationWrapper;
    }

    /**
     * Returns the same ConstraintLayout as root and rootView.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
