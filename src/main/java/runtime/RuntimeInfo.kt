package runtime

import app.ads2.ContextHolder
import com.pelririx.android.stats.StatsUtils

/** The billing-stats library's process facts: the process name and the billing preferences holder. */
object RuntimeInfo {
    @JvmStatic
    var contextHolder: ContextHolder? = null

    @JvmStatic
    fun currentProcessName(): String? = StatsUtils.getProcessName()
}
