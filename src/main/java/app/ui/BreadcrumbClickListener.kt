/*
 * Handles a tap on one breadcrumb item. When the up button is shown, non-root items go to the
 * breadcrumbs' own handler. Otherwise the root item opens a storage chooser, and any other item
 * moves the file picker to that item's path.
 */
package app.ui

import android.view.View
import app.dialogs.FilePicker
import app.dialogs.PickerStateCallback
import app.network.StorageRadioChooser
import com.message.commons.views.Breadcrumbs
import models.FileItem

class BreadcrumbClickListener(
    @JvmField val breadcrumbs: Breadcrumbs,
    @JvmField val index: Int,
    @JvmField val showUpButton: Boolean
) : View.OnClickListener {

    override fun onClick(v: View) {
        val itemsLayout = breadcrumbs.itemsLayout
        // Acts only if the clicked view is still the child at index, so a click on a view no
        // longer in that slot is ignored.
        if (itemsLayout.getChildAt(index) != null && itemsLayout.getChildAt(index) == v) {
            if (index != 0 && showUpButton) {
                breadcrumbs.handleItemClick()
                return
            }
            val listener = breadcrumbs.listener
            if (listener != null) {
                val filePicker = listener as FilePicker
                if (index == 0) {
                    StorageRadioChooser(filePicker.activity, filePicker.currentPath, PickerStateCallback(filePicker, 5))
                    return
                }
                val pathToHere = (filePicker.binding.breadcrumbs.itemsLayout.getChildAt(index).tag as FileItem).path
                // The trailing slash is trimmed only for the comparison, so an item tagged /a/b/
                // while currentPath is /a/b causes no refresh; on a real change the untrimmed path
                // is stored.
                if (filePicker.currentPath != pathToHere.trimEnd('/')) {
                    filePicker.currentPath = pathToHere
                    filePicker.refresh()
                }
            }
        }
    }
}
