package observers

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import billing.BillingManager

/** Kind 0: on each return of the app to the foreground, billing starts or polls purchases. */
class WakeLockHolder(private val context: Context, private val kind: Int) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        BillingManager.initialize(context, purchaseUpdates = true)
    }
}
