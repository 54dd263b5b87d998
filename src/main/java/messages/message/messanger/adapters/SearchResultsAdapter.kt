/*
 * Holds the search rows in one list that update replaces wholesale and redraws; clear is update
 * with an empty list. Binding looks its three text views up on each call, fills them from the row
 * and sets the tap action.
 */
package messages.message.messanger.adapters

import android.text.format.DateUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.activityactions.SearchResultAction
import com.google.android.gms.internal.measurement.A1_2
import messages.message.messanger.R
import messages.message.messanger.activities.SearchActivity
import models.SearchResult

/** A found message or conversation: where it opens, its text and date (seconds). */
class SearchResultRow(val result: SearchResult, val text: String, val date: Int)

/** The search screen's results, newest first as given; a tap opens the thread at the message. */
class SearchResultsAdapter(val activity: SearchActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changing this list outside update leaves the RecyclerView unnotified.
     */
    val rows = ArrayList<SearchResultRow>()

    fun clear() = update(emptyList())

    fun update(newRows: List<SearchResultRow>) {
        rows.clear()
        rows.addAll(newRows)
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(activity.layoutInflater.inflate(R.layout.item_conversation, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val view = holder.itemView
        val textColor = A1_2.k(activity)
        // Dates are seconds; multiplying by 1000L makes a Long before overflow, e.g. 1 700 000 000
        // s becomes 1 700 000 000 000 ms, past the Int range.
        val texts = listOf(row.result.threadTitle, row.text, DateUtils.getRelativeTimeSpanString(row.date * 1000L))
        val ids = listOf(R.id.conversation_address, R.id.conversation_body_short, R.id.conversation_date)
        // Texts and ids pair by index, so both lists must keep the same order.
        for (i in ids.indices) {
            val textView = view.findViewById<TextView>(ids[i])!!
            textView.setText(texts[i])
            textView.setTextColor(textColor)
        }
        view.setOnClickListener { SearchResultAction(activity, 3).invoke(row.result) }
    }
}
