package app.ads2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior

/*
 * Shrunk members of real library classes that the merged AdsBillingHelper calls: P_2 a pager's
 * adapter (a its item count); ViewPager2's C (its external page callbacks, b their list) and
 * b (setCurrentItem); BottomSheetBehavior's insets fields (w insetTop, v insetBottom, m gesture
 * inset, o/p/q padding by the bottom/left/right insets, s/t_3/u margins by insets, which material
 * 1.4.0 lacks, so false) and J (updatePeekHeight), reached by reflection as they are private.
 */
typealias P_2 = RecyclerView.Adapter<*>

internal fun RecyclerView.Adapter<*>.a(): Int = itemCount

internal class PagerCallbacks(@JvmField val b: Any?)

internal val ViewPager2.C: PagerCallbacks
    get() = PagerCallbacks(privateField(ViewPager2::class.java, "mExternalPageChangeCallbacks").get(this)
        ?.let { privateField(it.javaClass, "mCallbacks").get(it) })

internal fun ViewPager2.b(item: Int, smooth: Boolean) = setCurrentItem(item, smooth)

private fun privateField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

private fun BottomSheetBehavior<*>.field(name: String) = privateField(BottomSheetBehavior::class.java, name)

internal var BottomSheetBehavior<*>.w: Int
    get() = field("insetTop").getInt(this)
    set(value) = field("insetTop").setInt(this, value)

internal var BottomSheetBehavior<*>.v: Int
    get() = field("insetBottom").getInt(this)
    set(value) = field("insetBottom").setInt(this, value)

internal var BottomSheetBehavior<*>.m: Int
    get() = field("gestureInsetBottom").getInt(this)
    set(value) = field("gestureInsetBottom").setInt(this, value)

internal val BottomSheetBehavior<*>.o: Boolean get() = field("paddingBottomSystemWindowInsets").getBoolean(this)
internal val BottomSheetBehavior<*>.p: Boolean get() = field("paddingLeftSystemWindowInsets").getBoolean(this)
internal val BottomSheetBehavior<*>.q: Boolean get() = field("paddingRightSystemWindowInsets").getBoolean(this)
internal val BottomSheetBehavior<*>.s: Boolean get() = false
internal val BottomSheetBehavior<*>.t_3: Boolean get() = false
internal val BottomSheetBehavior<*>.u: Boolean get() = false

internal fun BottomSheetBehavior<*>.J() {
    BottomSheetBehavior::class.java.getDeclaredMethod("updatePeekHeight", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, false)
}
