package requests

import android.content.Context
import app.stats.saveAdvertisingId
import com.pelririx.android.stats.logging.loge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Readies the first requests: the advertising id is looked up and saved, then they run on the main thread. */
class RequestPreparer(private val kind: Int) {
    fun prepare(context: Context, requests: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                D3.b.a(context).saveAdvertisingId(context) {}
            } catch (e: Exception) {
                loge(e) { "failed to get the advertising id" }
            }
            withContext(Dispatchers.Main) { requests() }
        }
    }
}
