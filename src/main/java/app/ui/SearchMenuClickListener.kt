/*
 * Reacts to taps on the search menu's controls, chosen by action: 0 toggles the search, closing it
 * when expanded and opening it otherwise, while every other value clears the query text and closes
 * the search.
 */
package app.ui

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.message.commons.views.MySearchMenu

class SearchMenuClickListener(@JvmField val menu: MySearchMenu, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (menu.expanded) {
                    menu.closeSearch()
                } else {
                    // When openSearch is set and a listener is registered, opening is left to that
                    // listener and the field is not focused here; without a listener, the code
                    // falls through to the default focus handling.
                    if (menu.openSearch) {
                        val listener = menu.onSearchOpenListener
                        if (listener != null) {
                            listener.invoke()
                            return
                        }
                    }
                    val binding = menu.binding
                    binding.topToolbarSearch.requestFocus()

                    // The keyboard is requested only when the menu's context is an Activity, since
                    // the input-method service is looked up through it; otherwise the field just
                    // takes focus.
                    val activity = if (menu.context is Activity) menu.context as Activity else null
                    if (activity != null) {
                        val searchView = binding.topToolbarSearch
                        searchView.requestFocus()
                        val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                        inputMethodManager.showSoftInput(searchView, 1)
                    }
                }
            }

            else -> {
                // The text is cleared before closing, so no query is left in the field once the
                // search closes.
                menu.binding.topToolbarSearch.setText("")
                menu.closeSearch()
            }
        }
    }
}
