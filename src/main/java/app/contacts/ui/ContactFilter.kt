/*
 * Filters the adapter's contacts against typed text. performFiltering, which Android's Filter runs
 * off the main thread, collects contacts that match by phone number or name and sorts them.
 * publishResults, on the main thread, copies them into adapter.filteredContacts and refreshes the
 * list.
 */
package app.contacts.ui

import android.widget.Filter
import app.activityactions.ContactNameComparator
import app.ads2.AppHelpers
import com.message.commons.models.SimpleContact

class ContactFilter(
    val adapter: ContactsAdapter
) : Filter() {
    override fun convertResultToString(resultValue: Any?): CharSequence? {
        return if (resultValue is SimpleContact) {
            resultValue.name
        } else {
            null
        }
    }

    override fun performFiltering(text: CharSequence?): FilterResults {
        val results = FilterResults()
        // Null text leaves the results empty with count 0, so publishResults invalidates the list
        // and filteredContacts keeps its previous content; the same happens when nothing matches.
        if (text != null) {
            val filteredList = ArrayList<SimpleContact>()
            val search = AppHelpers.normalizeString(text.toString())
            val contacts = adapter.contacts

            val size = contacts.size
            var i = 0
            while (i < size) {
                // Every entry of adapter.contacts must be a SimpleContact or this cast throws; the
                // else-if adds each contact at most once even when both checks would match.
                val contact = contacts[i] as SimpleContact
                if (contact.doesContainPhoneNumber(search)) {
                    filteredList.add(contact)
                } else if (B8.m_2.N(contact.name, search, true)) {
                    filteredList.add(contact)
                }
                i++
            }

            e8.n_2.G(filteredList, ContactNameComparator(search, 1))
            results.values = filteredList
            results.count = filteredList.size
        }
        return results
    }

    override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
        if (results != null && results.count > 0) {
            adapter.filteredContacts.clear()
            adapter.filteredContacts.addAll(results.values as List<SimpleContact>)
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyDataSetInvalidated()
        }
    }
}
