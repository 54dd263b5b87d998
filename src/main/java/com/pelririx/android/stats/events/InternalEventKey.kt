package com.pelririx.android.stats.events

/** The kinds of stats event; a stats batch names each by its printable name. */
enum class InternalEventKey(val printableName: String) {
    AD_VIEWED("ad_viewed"),
    AD_CLICKED("ad_clicked"),
    AD_IMPRESSION("ad_impression"),
    AD_IMPRESSION_ERROR("ad_impression_error"),
    AD_PURCHASE("ad_purchase"),
    AD_PURCHASE_ERROR("ad_purchase_error"),
    AD_SUBSCRIPTION("ad_subscription"),
    AD_SUBSCRIPTION_ERROR("ad_subscription_error"),
    CUSTOM_REVENUE("custom_revenue"),
    DAU("dau"),
    PRODUCTS("products"),
    PURCHASE_CURRENT("purchase_current"),
    PURCHASE_HISTORY("purchase_history"),
    PURCHASE_UPDATE("purchase_update");

    companion object {
        /** The key with this printable name, or null for a name no key has. */
        @JvmStatic
        fun fromString(name: String?): InternalEventKey? = entries.firstOrNull { it.printableName == name }
    }
}
