package messages.message.messanger.adapters

import app.activityactions.HostActivity
import app.activityactions.ItemActionListener
import app.contacts.ui.VCardAdapter
import models.VCardItem

/**
 * The vCard viewer's list: VCardAdapter over the cards, each followed by its properties when it is
 * expanded (a single card always is).
 */
fun VCardViewerAdapter(activity: HostActivity, items: MutableList<VCardItem>, listener: ItemActionListener): VCardAdapter {
    if (items.size == 1) {
        items[0].isExpanded = true
    }
    val rows = ArrayList<Any>()
    for (item in items) {
        rows.add(item)
        if (item.isExpanded) {
            rows.addAll(item.properties)
        }
    }
    return VCardAdapter(activity, rows, listener)
}
