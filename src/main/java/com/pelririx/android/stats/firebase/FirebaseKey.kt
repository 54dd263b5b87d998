/*
 * Gives each milestone event a fixed key string as a singleton object of one sealed hierarchy, so
 * callers compare keys by identity and read the string through getKey. The Retention subclass adds
 * a day number, and the list getter gathers the three retention objects for code that walks them
 * in rising day order.
 */
package com.pelririx.android.stats.firebase

/** Names of the milestone events that the library hands to the app's Firebase callback. */
sealed class FirebaseKey(@get:JvmName("key") val key: String) {
    /**
     * The property getter is renamed to key() on the JVM, which frees the name getKey for this
     * explicit method; without the rename the two would clash.
     */
    fun getKey(): String = key

    /** Retention events, due once when the days since install reach triggeredOnDay, in day order. */
    val allAvStatsRetentionEvents: List<Retention> get() = listOf(Retention1, Retention3, Retention7)

    /**
     * It is open only so the three retention objects can extend it; triggeredOnDay is 1, 3 or 7
     * for them.
     */
    open class Retention(key: String, val triggeredOnDay: Int) : FirebaseKey(key)
    object Retention1 : Retention("av_retention_day_1", 1)
    object Retention3 : Retention("av_retention_day_3", 3)
    object Retention7 : Retention("av_retention_day_7", 7)

    object AdClicked : FirebaseKey("av_ad_clicked")
    object AdClicked5 : FirebaseKey("av_ad_clicked_5")
    object AdClicked10 : FirebaseKey("av_ad_clicked_10")
    object AdClicked25 : FirebaseKey("av_ad_clicked_25")
    object AdClicked50 : FirebaseKey("av_ad_clicked_50")
    object AdViewed : FirebaseKey("av_ad_viewed")
    object AdViewed21 : FirebaseKey("av_ad_viewed_21")
    object AdViewed50 : FirebaseKey("av_ad_viewed_50")
    object AdViewed200 : FirebaseKey("av_ad_viewed_200")
    object AdImpression : FirebaseKey("av_ad_impression")
    object AdImpression2 : FirebaseKey("av_ad_impression_2")
    object AdImpression3 : FirebaseKey("av_ad_impression_3")
    object AdImpression4 : FirebaseKey("av_ad_impression_4")
    object AdImpression5 : FirebaseKey("av_ad_impression_5")
    object CustomRevenueOccurred : FirebaseKey("av_custom_revenue")
    object CustomRevenueOccurred5 : FirebaseKey("av_custom_revenue_5")
    object CustomRevenueOccurred10 : FirebaseKey("av_custom_revenue_10")
    object CustomRevenueOccurred20 : FirebaseKey("av_custom_revenue_20")
    object CustomRevenueOccurred50 : FirebaseKey("av_custom_revenue_50")
    object InAppPurchase : FirebaseKey("av_in_app_purchase")
    object InAppSubscription : FirebaseKey("av_in_app_subscription")
    object IapCancelled : FirebaseKey("av_iap_cancelled")
    object SubCancelled : FirebaseKey("av_sub_cancelled")
    object SubRenewed : FirebaseKey("av_sub_renewed")
    object SubRenewed5 : FirebaseKey("av_sub_renewed_5")
    object SubRenewed10 : FirebaseKey("av_sub_renewed_10")
    object SubRenewed20 : FirebaseKey("av_sub_renewed_20")
}
