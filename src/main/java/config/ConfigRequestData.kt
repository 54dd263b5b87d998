package config

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import java.util.Locale

/**
 * What a config request tells the server about this install: the app's ids (acid, apid, clid),
 * the app and device, the network operator, the locale and the advertising id. acid and apid
 * come from the manifest or the setters; without them getAcid/getApid throw InitException.
 */
class ConfigRequestData(
    private val context: Context,
    private val locale: String?,
    private val advertisingId: String?,
    private val kind: Int,
) {
    fun writeTo(params: ConfigParams) {
        val prefs = StatsUtils.prefs(context)
        params.json.put("config", org.json.JSONObject()
            .put("acid", prefs.acid)
            .put("apid", prefs.apid)
            .put("clid", prefs.clid)
            .put("cgid", prefs.cgid)
            .put("application_id", StatsUtils.getApplicationId(context))
            .put("app_version", StatsUtils.getVersionName(context))
            .put("app_version_code", StatsUtils.getVersionCode(context))
            .put("android_version", StatsUtils.getAndroidVersion())
            .put("device", StatsUtils.getAndroidModelManufacturer())
            .put("mcc", StatsUtils.getMcc(context))
            .put("mnc", StatsUtils.getMnc(context))
            .put("locale", locale ?: Locale.getDefault().toLanguageTag())
            .put("advertising_id", advertisingId ?: prefs.prefs.getString("advertising_id", null)))
    }
}
