package extensions

import android.text.Editable
import android.text.TextWatcher
import com.message.commons.views.MySearchMenu
import views.beVisibleIf

/** A text watcher that hands each new text to [onChange]. */
class TextChangeWatcher(val onChange: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = onChange(s?.toString() ?: "")
}

/** Search bar text changes (kind 4): the close icon shows only while there is text. */
class SearchTextCallback(val menu: MySearchMenu, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        menu.binding.topToolbarCloseIcon.beVisibleIf(text.isNotEmpty())
    }
}
