/*
 * Writes the advertising id to the stats preferences under "advertising_id", then passes the same
 * id to the callback and logs it.
 */
package app.stats

import advertising.AdvertisingIdInfo
import android.content.Context
import androidx.core.content.edit
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.logging.logd

inline fun AdvertisingIdInfo.saveAdvertisingId(
    context: Context,
    adIdLambda: (idAd: String) -> Unit
) {
    StatsUtils.prefs(context).preferences.edit {
        putString("advertising_id", id)
    }
    adIdLambda(id)
    logd { id }
}
