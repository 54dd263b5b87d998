/*
 * Runnable carrying one of two jobs, picked by the constructor through taskId: after a billing
 * result it walks the manager's priceListeners and sets the premium flag from the purchased sku;
 * for an activity and a path it opens a storage dialog or hands the path on. source and payload
 * are plain Objects cast back in run() by taskId, so they must match the constructor that set that
 * taskId.
 */
package app.billing;

import com.pelririx.android.stats.PelririxStats;

import java.util.Iterator;

import app.ads.AdManager;
import app.statusbar.ActivityContext;
import app.ads2.AdsBillingHelper;
import app.ads2.AppHelpers;
import helpers.StorageDialog;
import holders.ValueHolder;
import listeners.PurchaseListener;
import storage.StorageCallback;
import storage.StorageUtils;
import app.sqlite.DispatchTask;

import messages.message.messanger.activities.GetPremiumActivity;
import messages.message.messanger.activities.MainActivity;

public final class PostPurchaseTask implements Runnable {
    public final int taskId;
    public final Object source;
    public final boolean flag;
    public final Object payload;

    /**
     * taskId 1: source is the activity, payload is the path, and flag chooses the dialog route.
     */
    public PostPurchaseTask(ActivityContext activityContext, boolean flag, String path) {
        this.taskId = 1;
        this.source = activityContext;
        this.flag = flag;
        this.payload = path;
    }

    /**
     * taskId 0: restored is kept in flag and, together with each listener's kind, decides which
     * side effects run.
     */
    public PostPurchaseTask(BillingManager billingManager, PurchaseInfo purchaseInfo, boolean restored) {
        this.taskId = 0;
        this.source = billingManager;
        this.payload = purchaseInfo;
        this.flag = restored;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                BillingManager billingManager = (BillingManager) this.source;
                Iterator it = billingManager.priceListeners.iterator();
                while (it.hasNext()) {
                    PurchaseListener listener = (PurchaseListener) it.next();
                    PurchaseInfo purchaseInfo = (PurchaseInfo) this.payload;
                    boolean restored = this.flag;
                    // Kind 0 owners are cast to GetPremiumActivity and any other kind to
                    // MainActivity, so a listener's owner must have the type its kind implies.
                    switch (listener.kind) {
                        case 0:
                            if (!restored) {
                                // Only the exact monthly sku string grants premium; any other sku
                                // clears it.
                                if (!purchaseInfo.sku.equals("messages.message.messanger.monthly")) {
                                    AppHelpers.getConfig((GetPremiumActivity) listener.owner).setPremium(false);
                                    break;
                                } else {
                                    AppHelpers.getConfig((GetPremiumActivity) listener.owner).setPremium(true);
                                    // Only for a purchase that is not restored: record revenue
                                    // with the activity's source, price and currency, refresh ads,
                                    // and build an AdsBillingHelper tied to that activity.
                                    PelririxStats.INSTANCE.dispatchCustomRevenueEvent(((GetPremiumActivity) listener.owner).leadSubscriberSource, ((GetPremiumActivity) listener.owner).price, ((GetPremiumActivity) listener.owner).currency);
                                    AdManager.getInstance().refreshAds();
                                    new AdsBillingHelper((GetPremiumActivity) listener.owner, "", 2131952375, 2131952282, 0, new DispatchTask((GetPremiumActivity) listener.owner, 12), 112);
                                    break;
                                }
                            } else if (!purchaseInfo.sku.equals("messages.message.messanger.monthly")) {
                                AppHelpers.getConfig((GetPremiumActivity) listener.owner).setPremium(false);
                                break;
                            } else {
                                AppHelpers.getConfig((GetPremiumActivity) listener.owner).setPremium(true);
                                AdManager.getInstance().refreshAds();
                                break;
                            }
                        default:
                            // For MainActivity owners a non-restored purchase changes nothing;
                            // only restored ones set or clear premium.
                            if (!restored) {
                                break;
                            } else if (!purchaseInfo.sku.equals("messages.message.messanger.monthly")) {
                                AppHelpers.getConfig((MainActivity) listener.owner).setPremium(false);
                                break;
                            } else {
                                AppHelpers.getConfig((MainActivity) listener.owner).setPremium(true);
                                AdManager.getInstance().refreshAds();
                                continue;
                            }
                    }
                }
                return;
            default:
                ActivityContext activityContext = (ActivityContext) this.source;
                // The path job is skipped once the activity is destroyed or finishing, so no
                // dialog is created for a window that is going away.
                if (!activityContext.isDestroyed() && !activityContext.isFinishing()) {
                    boolean useDialog = this.flag;
                    String path = (String) this.payload;
                    if (useDialog) {
                        // The path's storage type is used to resolve its uri, which the dialog
                        // receives in a ValueHolder together with a StorageCallback for the same
                        // path.
                        int storageType = StorageUtils.getStorageType(activityContext, path);
                        new StorageDialog(activityContext, new ValueHolder(AppHelpers.resolveUri(activityContext, path, storageType)), new StorageCallback(activityContext, path, 2));
                    } else {
                        // Without the dialog flag the activity and path go straight to g_2.D.
                        com.facebook.appevents.g_2.D(activityContext, path);
                    }
                }
                return;
        }
    }
}
