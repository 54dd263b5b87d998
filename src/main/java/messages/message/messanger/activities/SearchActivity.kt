/*
 * Runs a text search over conversations and SMS messages. search enforces a two-character minimum
 * and hands longer queries to searchTexts on a background thread. searchTexts matches
 * conversations by title or number, then SMS bodies through the content provider, and posts the
 * rows to the main thread, where showResults fills the adapter that getSearchAdapter makes on
 * first use. query is the shared state: each search call writes it and returning results read it,
 * so rows for text that has since changed are dropped. onCreate pins, styles and wires the search
 * bar, and onResume recolors it from the current background.
 */
package messages.message.messanger.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.provider.Telephony
import app.ads2.AppHelpers
import messages.message.messanger.adapters.SearchResultRow
import messages.message.messanger.adapters.SearchResultsAdapter
import models.Conversation
import models.SearchResult
import androidx.core.view.ViewCompat
import base.BaseActivity
import base.SearchActivityCallback
import base.SearchActivityTask
import base.SearchInsetsListener
import colors.ColorHelpers
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.t1_2
import com.google.android.material.appbar.AppBarLayout
import config.ConfigHelpers
import databinding.ActivitySearchBinding
import events.RefreshEvent
import extensions.SearchTextCallback
import extensions.TextChangeWatcher
import listeners.ActivityListener
import app.ui.SearchMenuClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.activityactions.SearchTask
import systembars.SystemBars
import threads.BackgroundThreads
import views.beGone
import views.beVisible
import views.beVisibleIf
import widgets.ImageTint
import widgets.ViewRunnable

class SearchActivity : BaseActivity() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField var bus: EventBus? = null
    @JvmField val requestCode = 1
    /**
     * Latest text passed to search; searchTexts compares its own text with this value before
     * showing rows.
     */
    var query = ""
    @JvmField var startTimestamp: Long? = null
    @JvmField var endTimestamp: Long? = null
    @JvmField val results = ArrayList<Any>()
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    /**
     * For example, "a" keeps both placeholders up and hides the list, while "ab" hides
     * searchPlaceholder and starts a background search, leaving searchPlaceholder2 unchanged until
     * showResults runs.
     */
    fun search(query: String) {
        this.query = query
        binding.searchPlaceholder.beVisibleIf(query.length < 2)

        if (query.length >= 2) {
            BackgroundThreads.ensureBackgroundThread { searchTexts(query) }
        } else {
            binding.searchPlaceholder2.beVisible()
            binding.searchResultsList.beGone()
        }
    }

    /** The results list's adapter, set on the list the first time. */
    fun getSearchAdapter(): SearchResultsAdapter {
        val current = binding.searchResultsList.adapter as SearchResultsAdapter?
        return current ?: SearchResultsAdapter(this).also { binding.searchResultsList.adapter = it }
    }

    /** Shows found messages and conversations; "No items found" when there are none. */
    fun showResults(rows: List<SearchResultRow>) {
        binding.searchPlaceholder2.beVisibleIf(rows.isEmpty())
        binding.searchResultsList.beVisibleIf(rows.isNotEmpty())
        getSearchAdapter().update(rows)
    }

    /**
     * The conversations whose title or number holds the text, then the messages whose body holds
     * it (newest first); shown if the text is still the query.
     */
    fun searchTexts(text: String) {
        // Any failure reading conversations yields an empty list, so the SMS part still runs.
        val conversations = try {
            AppHelpers.getConversationDao(this).getConversationList().filterIsInstance<Conversation>()
        } catch (e: Exception) {
            emptyList()
        }
        val rows = ArrayList<SearchResultRow>()
        // Title matching ignores case but number matching does not. Each conversation row gets
        // message id -1 and falls back to an empty snippet.
        conversations.filter { it.title?.contains(text, true) == true || it.phoneNumber?.contains(text) == true }
            .mapTo(rows) { SearchResultRow(SearchResult(-1L, it.threadId, it.title), it.snippet ?: "", it.date) }
        // Maps thread id to title; if two conversations share a thread id, the later one wins.
        val titles = conversations.associate { it.threadId to it.title }
        try {
            // The text is wrapped in % for a substring match, sorted newest first. LIKE also
            // treats any % or _ inside the text as wildcards.
            contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf("_id", "thread_id", "address", "body", "date"),
                "body LIKE ?", arrayOf("%$text%"), "date DESC")?.use { cursor ->
                while (cursor.moveToNext()) {
                    val threadId = cursor.getLong(1)
                    // The title falls back from the conversation's title to the sender address,
                    // then to an empty string.
                    val title = titles[threadId] ?: cursor.getString(2) ?: ""
                    // The provider's date is in milliseconds and is kept here in seconds, so 5000
                    // becomes 5.
                    rows.add(SearchResultRow(SearchResult(cursor.getLong(0), threadId, title), cursor.getString(3) ?: "", (cursor.getLong(4) / 1000).toInt()))
                }
            }
        } catch (e: Exception) {
            // no SMS permission: the conversations found are shown
        }
        // Typing "ab" then "abc" starts two searches. If the "ab" search finishes last, query is
        // already "abc" and its rows are dropped.
        runOnUiThread {
            if (text == query) showResults(rows)
        }
    }

    /** Notifications may be asked for (Android 13 on); callback hears whether they are allowed. */
    fun runWhenReady(callback: (Boolean) -> Any?) {
        if (Build.VERSION.SDK_INT >= 33) handlePermission(17, callback) else callback(true)
    }

    override fun onActivityResult(
        code: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(code, resultCode, intent)
        if (code == requestCode) {
            // -1 is RESULT_OK; any other result for this request finishes the activity.
            if (resultCode == -1) {
                handlePermission(13, SearchActivityCallback(this, 0))
            } else {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // An open search is closed first; only a back press with the search already closed locks
        // and leaves.
        if (binding.searchMenu.isSearchOpen) {
            binding.searchMenu.closeSearch()
            return
        }
        val lock = t1_2.p(this)
        lock.isLocked = true
        (lock.config.prefs as SharedPreferences).edit().putLong("last_unlock_timestamp_ms", 0L).apply()
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        SystemBars.setup(this)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.mainCoordinator, SearchInsetsListener(0))

        // Worked example for the flag mask below: OR with 5 sets the bits worth 1 and 4, and
        // subtracting 5 clears them again. Flags 3 become 7, then 2, so every other bit survives.
        val layoutParams = binding.searchMenu.binding.topToolbarHolder.layoutParams
        (layoutParams as AppBarLayout.LayoutParams).apply {
            // Drop the scroll and enter-always flags so the search bar stays pinned
            scrollFlags = (scrollFlags or 5) - 5
        }
        binding.searchMenu.apply {
            useArrowIcon = true
            binding.apply {
                topToolbarSearchIcon.setImageResource(2131230937)
                topToolbarSearchIcon.contentDescription = resources.getString(2131951687)
            }
        }
        binding.searchMenu.apply menu@{
            binding.apply {
                topToolbarSearchIcon.setOnClickListener(SearchMenuClickListener(this@menu, 0))
                topToolbarCloseIcon.setOnClickListener(SearchMenuClickListener(this@menu, 1))
                this@menu.post(ViewRunnable(this@menu, 4))
                topToolbarSearch.addTextChangedListener(
                    TextChangeWatcher(SearchTextCallback(this@menu, 4))
                )
            }
        }
        binding.searchMenu.binding.topToolbarSearch.requestFocus()
        binding.searchMenu.run {
            setOnNavigateBackClickListener(SearchActivityTask(this@SearchActivity, 3))
            setOnSearchClosedListener(SearchActivityTask(this@SearchActivity, 4))
            setOnSearchTextChangedListener(SearchActivityCallback(this@SearchActivity, 5))
        }

        ConfigHelpers.initialize(this)
        ConfigHelpers.runWhenReady(this, SearchActivityTask(this, 2))
        binding.searchModeSwitch.setOnCheckedChangeListener(ActivityListener(this, 16))
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        A1_2.k(this)
        ConfigHelpers.getConfig(this).getFontSize()
    }

    override fun onResume() {
        super.onResume()
        updateBackgroundColor(A1_2.h(this))

        // Icons and text take the contrast color of the background, and the hint takes the same
        // color through adjustAlpha at 0.5.
        binding.searchMenu.run {
            val backgroundColor = A1_2.h(context)
            val contrastColor = ColorHelpers.getContrastColor(backgroundColor)
            setBackgroundColor(backgroundColor)
            binding.topToolbarHolder.setBackgroundColor(backgroundColor)
            ImageTint.applyColorFilter(binding.topToolbarSearchIcon, contrastColor)
            ImageTint.applyColorFilter(binding.topToolbarCloseIcon, contrastColor)
            binding.topToolbarSearch.run {
                setTextColor(contrastColor)
                setHintTextColor(ColorHelpers.adjustAlpha(0.5f, contrastColor))
            }
        }
        A1_2.B(this, binding.mainCoordinator)
        binding.searchHolder.setBackgroundColor(A1_2.h(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: RefreshEvent) {
        A1_2.k(this)
        ConfigHelpers.getConfig(this).getFontSize()
    }
}
