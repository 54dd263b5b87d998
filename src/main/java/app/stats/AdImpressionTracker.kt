/*
 * Turns an ad impression into a stored stats event. If the provider reports itself invalid, the
 * event uses the error key instead. The validity flag and the provider are then passed to
 * AdImpressionStatsLambda on the main dispatcher, and this happens only after the event is
 * inserted.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.ads.AdImpressionProvider
import com.pelririx.android.stats.events.InternalEventKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun AdImpressionProvider.trackAdImpression() {
    // Read once, so the same flag picks the event key and is passed to the lambda below.
    val validAdImpression = isValid()
    val parameters = mapOf(
        "ad_platform" to adPlatform,
        "ad_source" to adSource,
        "ad_format" to adFormat.name,
        "ad_unit_name" to adUnitId,
        "value" to value,
        "precision" to precision,
        "currency" to currency,
        "pelririx_source" to "stats_sdk",
        "pelririx_version" to "1.2"
    )
    // An invalid impression keeps the full parameter map and changes only the key, to
    // AD_IMPRESSION_ERROR.
    val event = if (!validAdImpression) {
        StatsUtils.makeEvent(InternalEventKey.AD_IMPRESSION_ERROR, parameters)
    } else {
        StatsUtils.makeEvent(InternalEventKey.AD_IMPRESSION, parameters)
    }
    StatsUtils.insertEvent(PelririxStats.appContext, event)
    withContext(Dispatchers.Main) {
        (AdImpressionStatsLambda(validAdImpression, this@trackAdImpression, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
