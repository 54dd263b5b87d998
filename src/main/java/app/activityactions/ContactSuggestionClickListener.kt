/*
 * Turns a tapped autocomplete suggestion into its contact and adds that contact to the thread's
 * recipients.
 */
package app.activityactions

import android.view.View
import android.widget.AdapterView

import messages.message.messanger.activities.ThreadActivity
import messages.message.messanger.adapters.AutoCompleteTextViewAdapter

class ContactSuggestionClickListener(val activity: ThreadActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The tapped position indexes the adapter's filteredContacts, so the dropdown must be
        // showing the same filtered list the adapter currently holds.
        val contact = (activity.binding.addContactOrNumber.adapter as AutoCompleteTextViewAdapter).filteredContacts[position]
        activity.addSelectedContact(contact)
    }
}
