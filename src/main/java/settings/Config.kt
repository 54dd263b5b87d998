package settings

import android.content.Context
import app.ads2.ContextHolder
import com.google.android.gms.internal.measurement.t1_2

/** The app config. */
val Context.config: ContextHolder
    get() = t1_2.s(this)
