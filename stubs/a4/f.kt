package a4

import android.content.Context
import android.content.pm.PackageManager

/**
 * Stands in for Play services' GoogleApiAvailabilityLight under a shrunk name: c answers 0 (success)
 * when the Play services package is installed at minVersion or later, 2 when older, 1 when missing.
 */
open class f {
    open fun c(context: Context, minVersion: Int): Int = try {
        val info = context.packageManager.getPackageInfo("com.google.android.gms", 0)
        if (info.longVersionCode >= minVersion) 0 else 2
    } catch (e: PackageManager.NameNotFoundException) {
        1
    }
}
