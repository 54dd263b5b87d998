/*
 * Reports one purchase, either a history record or a current purchase, to the stats service once
 * its product details arrive, then chains the follow-up billing queries. An instance is built for
 * each purchase, together with the whole batch it came from, and invoke is then called with the
 * details list. It writes the details into an EventDataBuilder through PurchaseDetailsWriter and
 * decides whether this is the final event. When a context can still be reached, it dispatches the
 * event with the store country. It also updates BillingManager's fetched flags, so subscription
 * results lead on to the in-app query.
 */
package billing;

import playbilling.ProductDetailsWrapper;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.pelririx.android.stats.PelririxStats;
import com.pelririx.android.stats.StatsUtils;
import com.pelririx.android.stats.events.InternalEventKey;

import app.ads2.ContextHolder;

import app.collect.CollectionUtils;

import app.collect.MapUtilsKt;

import kotlin.jvm.internal.Lambda;

import app.util2.Intrinsics;

import eventdata.EventDataBuilder;

import kotlin.Pair;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchaseEventTracker extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    /**
     * 0 for a PurchaseHistoryRecord and 1 for a current Purchase; the constructor that runs fixes
     * it, and invoke reads it to pick the branch.
     */
    public final int kind;
    public final Object purchase; // PurchaseHistoryRecord or Purchase
    public final String productType;
    public final JSONObject extras;
    public final InternalEventKey eventKey;

    public PurchaseEventTracker(ArrayList records, PurchaseHistoryRecord purchase, String productType, JSONObject extras, InternalEventKey eventKey) {
        super(2);
        this.kind = 0;
        this.records = records;
        this.purchase = purchase;
        this.productType = productType;
        this.extras = extras;
        this.eventKey = eventKey;
    }

    /**
     * The whole batch the purchase belongs to, used only to test whether this purchase is the
     * batch's last element.
     */
    public final AbstractCollection records;

    public PurchaseEventTracker(List records, Purchase purchase, String productType, JSONObject extras, InternalEventKey eventKey) {
        super(2);
        this.kind = 1;
        // The list has to be an AbstractCollection, such as an ArrayList, or this cast throws
        // ClassCastException.
        this.records = (AbstractCollection) records;
        this.purchase = purchase;
        this.productType = productType;
        this.extras = extras;
        this.eventKey = eventKey;
    }

    @Override
    public final Unit invoke(Object skuDetailList, Object extras) {
        switch (this.kind) {
            case 0: {
                List list = (List) skuDetailList;
                ProductDetailsWrapper productDetails = (ProductDetailsWrapper) extras;

                Object detailsJson;
                if (list != null) {
                    // Several details become a JSONArray, a single detail is used on its own, and
                    // a null list gives null details.
                    if (list.size() > 1) {
                        List items = CollectionUtils.toList(list);
                        detailsJson = new JSONArray(items);
                    } else {
                        detailsJson = CollectionUtils.firstOrNull(CollectionUtils.toList(list));
                    }
                } else {
                    detailsJson = null;
                }

                PurchaseDetailsWriter jsonData = new PurchaseDetailsWriter(this.extras, detailsJson, 3);
                EventDataBuilder eventData = new EventDataBuilder();
                jsonData.invoke(eventData);

                PurchaseHistoryRecord record = (PurchaseHistoryRecord) this.purchase;
                // Compares the record's last position with the final index: among three records,
                // the one at index 2 is last. A record that appears twice counts at its later
                // position, and on an empty list both sides are -1.
                boolean isLast = ((ArrayList) this.records).lastIndexOf(record) == ((ArrayList) this.records).size() - 1;

                // Only the last in-app record marks the event as final; subscription records never
                // do.
                Boolean isFinal = this.productType.equals("inapp") && isLast;

                ContextHolder holder = BillingManager.localPrefs;

                // Either the helper or the throw null after it ends the call, so missing prefs
                // stop everything before any event is sent or flag changed.
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localPrefs");
                    throw null;
                }

                // The context is held weakly; if it has been collected, no event is sent, but the
                // flag reset and follow-up query below still happen.
                Context ctx = (Context) ((WeakReference) holder.contextRef).get();

                if (ctx != null) {
                    Pair[] params = new Pair[2];
                    params[0] = new Pair("record", eventData);
                    ContextHolder prefs = BillingManager.localPrefs;

                    if (prefs != null) {
                        params[1] = new Pair("gp-country", prefs.getCountry());
                        PelririxStats stats = PelririxStats.INSTANCE;
                        InternalEventKey eventKey = this.eventKey;
                        stats.dispatchEvent(ctx, eventKey, MapUtilsKt.mapOf(params), isFinal);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("localPrefs");
                        throw null;
                    }
                }

                // Cleared for every history record, whether or not an event was sent.
                BillingManager.historyFetched = false;

                // Finishing the subscription history starts the in-app history query, so the two
                // product types are fetched one after the other.
                if (this.productType.equals("subs") && isLast) {
                    BillingManager.queryPurchaseHistory("inapp");
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) skuDetailList;
                ProductDetailsWrapper productDetails = (ProductDetailsWrapper) extras;

                Object detailsJson;
                if (list != null) {
                    if (list.size() > 1) {
                        List items = CollectionUtils.toList(list);
                        detailsJson = new JSONArray(items);
                    } else {
                        detailsJson = CollectionUtils.firstOrNull(CollectionUtils.toList(list));
                    }
                } else {
                    detailsJson = null;
                }

                // Kind 2 writes the same keys as the history branch's kind 3, including the SDK
                // version.
                PurchaseDetailsWriter jsonData = new PurchaseDetailsWriter(this.extras, detailsJson, 2);
                EventDataBuilder eventData = new EventDataBuilder();
                jsonData.invoke(eventData);

                Purchase purchase = (Purchase) this.purchase;
                boolean isLast = ((List) this.records).lastIndexOf(purchase) == ((List) this.records).size() - 1;

                // After the last subscription, the in-app query for current purchases starts; for
                // every other purchase, the current-purchases flag is cleared instead.
                if (this.productType.equals("subs") && isLast) {
                    BillingManager.queryCurrentPurchases("inapp");
                } else {
                    BillingManager.currentFetched = false;
                }

                // The last in-app purchase is final unless both the history and current fetches
                // are flagged; for example, historyFetched true with currentFetched false still
                // gives true.
                Boolean isFinal = this.productType.equals("inapp") && isLast
                        && !(BillingManager.historyFetched && BillingManager.currentFetched);

                ContextHolder holder = BillingManager.localPrefs;

                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localPrefs");
                    throw null;
                }

                Context ctx = (Context) ((WeakReference) holder.contextRef).get();

                if (ctx != null) {
                    Pair[] params = new Pair[2];
                    // Current purchases are reported under a different key from history records.
                    params[0] = new Pair("purchase-current", eventData);
                    ContextHolder prefs = BillingManager.localPrefs;

                    if (prefs != null) {
                        params[1] = new Pair("gp-country", prefs.getCountry());
                        PelririxStats stats = PelririxStats.INSTANCE;
                        InternalEventKey eventKey = this.eventKey;
                        stats.dispatchEvent(ctx, eventKey, MapUtilsKt.mapOf(params), isFinal);
                        // Subscription purchases also pass their order id on, but only when a
                        // context is available.
                        if (this.productType.equals("subs")) {
                            StatsUtils.INSTANCE.processSubEvent(ctx, purchase.getOrderId());
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("localPrefs");
                        throw null;
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
