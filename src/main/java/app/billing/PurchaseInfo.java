/*
 * Immutable snapshot of one purchase record: state, payload, acknowledgement and auto-renew flags,
 * order id, raw JSON, package, time, token, signature, sku and account identifiers. equals checks
 * all twelve fields and hashCode folds them in the same order, so equal records hash alike;
 * toString prints every field.
 */
package app.billing;

import account.PurchaseAccount;
import checks.Checks;
import collections.CollectionAdds;
import urls.UrlUtil;

public final class PurchaseInfo {
    public final PurchaseAccount accountIdentifiers;
    public final String developerPayload;
    public final boolean isAcknowledged;
    public final boolean isAutoRenewing;
    public final String orderId;
    public final String originalJson;
    public final String packageName;
    public final int purchaseState;
    public final long purchaseTime;
    public final String purchaseToken;
    public final String signature;
    public final String sku;

    /**
     * Parameters are not in field declaration order: purchaseState comes first and
     * accountIdentifiers last, so callers must follow this order rather than the field list.
     */
    public PurchaseInfo(int purchaseState, String developerPayload, boolean isAcknowledged, boolean isAutoRenewing, String orderId, String originalJson, String packageName, long purchaseTime, String purchaseToken, String signature, String sku, PurchaseAccount accountIdentifiers) {
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
        this.isAcknowledged = isAcknowledged;
        this.isAutoRenewing = isAutoRenewing;
        this.orderId = orderId;
        this.originalJson = originalJson;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.sku = sku;
        this.accountIdentifiers = accountIdentifiers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseInfo)) {
            return false;
        }
        PurchaseInfo purchaseInfo = (PurchaseInfo) obj;
        // Primitive fields are compared with !=, the others through Checks.areEqual, and the first
        // mismatch ends the check with false.
        if (this.purchaseState != purchaseInfo.purchaseState || !Checks.areEqual(this.developerPayload, purchaseInfo.developerPayload) || this.isAcknowledged != purchaseInfo.isAcknowledged || this.isAutoRenewing != purchaseInfo.isAutoRenewing || !Checks.areEqual(this.orderId, purchaseInfo.orderId) || !Checks.areEqual(this.originalJson, purchaseInfo.originalJson) || !Checks.areEqual(this.packageName, purchaseInfo.packageName) || this.purchaseTime != purchaseInfo.purchaseTime || !Checks.areEqual(this.purchaseToken, purchaseInfo.purchaseToken) || !Checks.areEqual(this.signature, purchaseInfo.signature) || !Checks.areEqual(this.sku, purchaseInfo.sku) || !Checks.areEqual(this.accountIdentifiers, purchaseInfo.accountIdentifiers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The state hash is multiplied by 31 before developerPayload is folded in through
        // CollectionAdds.addHash with the same multiplier.
        int hashCode = CollectionAdds.addHash(Integer.hashCode(this.purchaseState) * 31, this.developerPayload, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so acknowledged and
        // unacknowledged purchases differ even when every earlier field matches.
        int acknowledgedHash = (Boolean.hashCode(this.isAcknowledged) + hashCode) * 31;
        int autoRenewingHash = (Boolean.hashCode(this.isAutoRenewing) + acknowledgedHash) * 31;
        String order = this.orderId;
        // orderId is folded inline, adding 0 when null, before originalJson and packageName go
        // through addHash.
        int jsonHash = CollectionAdds.addHash(CollectionAdds.addHash((autoRenewingHash + (order == null ? 0 : order.hashCode())) * 31, this.originalJson, 31), this.packageName, 31);
        // purchaseTime is folded through UrlUtil.addLongHash, then token, signature and sku
        // follow, matching the order of equals.
        int skuHash = CollectionAdds.addHash(CollectionAdds.addHash(CollectionAdds.addHash(UrlUtil.addLongHash(this.purchaseTime, jsonHash, 31), this.purchaseToken, 31), this.signature, 31), this.sku, 31);
        PurchaseAccount account = this.accountIdentifiers;
        // accountIdentifiers is added last without a further multiply by 31 and contributes 0 when
        // null.
        return skuHash + (account != null ? account.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PurchaseInfo(purchaseState=" + this.purchaseState + ", developerPayload=" + this.developerPayload + ", isAcknowledged=" + this.isAcknowledged + ", isAutoRenewing=" + this.isAutoRenewing + ", orderId=" + this.orderId + ", originalJson=" + this.originalJson + ", packageName=" + this.packageName + ", purchaseTime=" + this.purchaseTime + ", purchaseToken=" + this.purchaseToken + ", signature=" + this.signature + ", sku=" + this.sku + ", accountIdentifiers=" + this.accountIdentifiers + ")";
    }
}
