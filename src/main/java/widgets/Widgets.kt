package widgets

import android.widget.ImageView
import com.message.commons.views.MySearchMenu
import views.beVisibleIf
import work.TintUtils

object ImageTint {
    @JvmStatic
    fun applyColorFilter(view: ImageView, color: Int) = TintUtils.tint(view, color)
}

/** Posted to a laid-out view. Kind 4, the search bar: its close icon shows only while there is text. */
class ViewRunnable(val view: Any, val kind: Int) : Runnable {
    override fun run() {
        val menu = view as MySearchMenu
        menu.binding.topToolbarCloseIcon.beVisibleIf(menu.binding.topToolbarSearch.text?.isNotEmpty() == true)
    }
}
