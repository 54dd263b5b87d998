package L7

import androidx.viewpager2.widget.ViewPager2

/** Stands in for a page indicator's ViewPager2 callback under a shrunk name: hands scrolls to the listener. */
class a_2(private val listener: D2.b?, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener?.a(position, positionOffset)
    }
}
