/*
 * Hosts the conversations list. onCreate sets up the layout, event bus, stored settings, a consent
 * information request, ad start-up, billing and the toolbar menu, then hands further work to
 * ConfigHelpers.runWhenReady. A list passed to showConversations is sorted, the progress and
 * placeholder views are toggled, and the list goes to the adapter that setupAdapter creates once
 * and reuses. Text color and font size are snapshotted in onPause and setupClickListeners and
 * compared in onResume, so only changed settings touch the adapter. onResume also recolors views
 * and rebuilds the launcher shortcut when the remembered shortcut color no longer matches the
 * current one.
 */
package messages.message.messanger.activities

import adapters.ConversationsAdapter
import adapters.ConversationsAdapterTask
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import base.BaseActivity
import base.ConsentMenuHandler
import base.MainActivityCallback
import app.activityactions.MainActivityRunnable
import base.MainActivityTask
import base.MainBillingListener
import base.MainClickListener
import base.SubmitListCallback
import app.billing.BillingManager
import callbacks.ConsentSuccessListener
import colors.ColorHelpers
import com.google.android.gms.internal.ads.he
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.t1_2
import com.onesignal.f1_2
import config.ConfigHelpers
import consent.ConsentManager
import consentinfo.ConsentExecutor
import consentinfo.ConsentState
import databinding.ActivityMainBinding
import dialogs.RateUsDialog
import events.RefreshEvent
import extensions.StorageExtensions
import app.init.MultiTaskHandler
import java.util.concurrent.atomic.AtomicBoolean
import listeners.ActivityListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import requests.ConsentRequestParams
import sorting.ConversationComparator
import swipe.SwipeActionCallback
import systembars.SystemBars
import text.TextStyles
import threads.BackgroundThreads
import views.beGone
import views.beVisible
import views.beVisibleIf

/**
 * Receives RefreshEvent on the main thread; bus is registered in onCreate and unregistered in
 * onDestroy.
 */
class MainActivity : BaseActivity() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    var bus: EventBus? = null
    /**
     * Compared with the incoming code in onActivityResult; results for any other code go only to
     * super.
     */
    val requestCode = 1
    /**
     * Snapshot of the text color and font size taken in onPause and setupClickListeners; onResume
     * compares these with the current values to decide whether the adapter must be restyled.
     */
    var storedTextColor = 0
    var storedFontSize = 0
    /**
     * Inflated on first access without synchronization, which holds only as long as the binding is
     * read on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Flipped by getAndSet in onCreate, so the ad start-up thread is started at most once per
     * activity instance.
     */
    val adsInitStarted = AtomicBoolean(false)

    /**
     * Returns the list's adapter and creates it only when none is set. The swipe helper is
     * attached in the same created branch, so repeated calls from onResume and showConversations
     * never stack a second ItemTouchHelper on the list.
     */
    fun setupAdapter(): ConversationsAdapter {
        var adapter = binding.conversationsList.adapter
        val created = adapter == null
        if (created) {
            com.facebook.appevents.g_2.z(this)
            adapter = ConversationsAdapter(
                this, binding.conversationsList, MainActivityTask(this, 3),
                MainActivityCallback(this, 3)
            )
            binding.conversationsList.apply {
                setAdapter(adapter)
                if (t1_2.r(this@MainActivity)) {
                    scheduleLayoutAnimation()
                }
            }
        }

        // This cast throws ClassCastException if the list ever holds a different adapter type.
        val conversationsAdapter = adapter as ConversationsAdapter
        if (created) {
            ItemTouchHelper(SwipeActionCallback(this, conversationsAdapter)).attachToRecyclerView(binding.conversationsList)
        }
        return conversationsAdapter
    }

    /**
     * Snapshots text color and font size, then starts the reload. It also runs on every
     * RefreshEvent through refreshMessages, so the snapshot is refreshed at event time as well.
     */
    fun setupClickListeners() {
        storedTextColor = A1_2.k(this)
        storedFontSize = ConfigHelpers.getConfig(this).getFontSize()
        // one thread: the stored (cached) list shows before the provider's, never after it
        BackgroundThreads.ensureBackgroundThread { MainActivityTask(this, 1)(); MainActivityTask(this, 4)() }

        // setOnClickListener replaces any earlier listener, so repeated calls leave exactly one
        // listener on each view.
        binding.noConversationsPlaceholder2.setOnClickListener(MainClickListener(this, 0))
        binding.conversationsFab.setOnClickListener(MainClickListener(this, 1))
    }

    /**
     * Must run after the toolbar menu is inflated. findItem returns null before that, and the
     * first isVisible assignment would then throw.
     */
    fun refreshMenuItems() {
        val consentManager = ConsentManager.getInstance(applicationContext)
        binding.mainToolbar.menu.run {
            val customTab = findItem(2131362558)
            // The item shows only when the ADS_UNIT preference holds a non-empty custom_tab value;
            // with the "" default, a missing key hides it.
            val customTabEnabled = getSharedPreferences("ADS_UNIT", 0).getString("custom_tab", "")
            customTab.isVisible = customTabEnabled!!.isNotEmpty()

            findItem(2131362762).isVisible = ConfigHelpers.getConfig(this@MainActivity).shouldShowPrimaryMenuItem()
            findItem(2131362761).isVisible = ConfigHelpers.getConfig(this@MainActivity).shouldShowSecondaryMenuItem()

            // Visible only while the consent status equals 3. This is re-evaluated on every
            // onResume, so a status change appears on the next resume.
            val consentState = consentManager.consentInformation as ConsentState
            findItem(2131362565).isVisible = consentState.getConsentStatus() == 3
        }
    }

    /**
     * When z is true on the first app run, an empty list keeps the progress view up instead of the
     * placeholder. For example, with run count 1, z true and an empty list, the spinner and
     * loading text show; with run count 2 the empty placeholder shows instead.
     */
    fun showConversations(
        list: ArrayList<Any>,
        z: Boolean
    ) {
        // The comparator given to ConversationComparator(…, 4) is itself a ConversationComparator,
        // so the order comes from both wrappers. sortedWith returns a new list and leaves the
        // input untouched.
        val comparator = ConversationComparator(this, 3)
        val currentList = list.sortedWith(ConversationComparator(comparator, 4)).toMutableList()

        if (z && ConfigHelpers.getConfig(this).getAppRunCount() == 1) {
            updateProgress(list.isEmpty())
        } else {
            // Order matters here. updateProgress(false) hides noConversationsPlaceholder, and
            // updatePlaceholderVisibility then shows it again with the empty-list text when
            // needed.
            updateProgress(false)
            updatePlaceholderVisibility(list.isEmpty())
        }

        // Any exception from creating the adapter or submitting the list is dropped, leaving the
        // views as set above.
        try {
            val adapter = setupAdapter()
            adapter.submitList(currentList, SubmitListCallback(z, this, adapter))
        } catch (ignored: Exception) {
        }
    }

    /**
     * Shows either the fast scroller or both placeholders. The text is set again each time because
     * updateProgress reuses the same view for its loading message.
     */
    fun updatePlaceholderVisibility(isEmpty: Boolean) {
        binding.apply {
            conversationsFastscroller.beVisibleIf(!isEmpty)
            noConversationsPlaceholder.beVisibleIf(isEmpty)
            noConversationsPlaceholder.text = getString(2131952184)
            noConversationsPlaceholder2.beVisibleIf(isEmpty)
        }
    }

    fun updateProgress(isInProgress: Boolean) {
        binding.apply {
            if (isInProgress) {
                conversationsProgressBar.show()
                noConversationsPlaceholder.beVisible()
                noConversationsPlaceholder.text = getString(2131951960)
            } else {
                conversationsProgressBar.hide()
                noConversationsPlaceholder.beGone()
            }
        }
    }

    override fun onActivityResult(
        code: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(code, resultCode, intent)
        if (code == requestCode) {
            // -1 is Activity.RESULT_OK; any other result for this request ends the activity.
            if (resultCode == -1) {
                handlePermission(13, MainActivityCallback(this, 4))
            } else {
                finish()
            }
        }
    }

    /**
     * Marks the lock as locked and stores 0 as the last unlock time before the default back
     * handling runs.
     */
    override fun onBackPressed() {
        val lock = t1_2.p(this)
        lock.isLocked = true
        (lock.config.prefs as SharedPreferences).edit().putLong("last_unlock_timestamp_ms", 0L).apply()
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        SystemBars.setup(this)
        setContentView(binding.root)
        // Registered before the rest of setup, so refreshMessages can receive events from this
        // point until onDestroy.
        bus = EventBus.getDefault().also { it.register(this) }

        ViewCompat.setOnApplyWindowInsetsListener(binding.mainHolder, MultiTaskHandler(26))

        val baseConfig = t1_2.s(this)
        val internalStoragePath = StorageExtensions.getInternalStoragePath(this)
        (baseConfig.prefs as SharedPreferences).edit().putString("internal_storage_path", internalStoragePath).apply()
        StorageExtensions.updateStoragePaths(this)

        BackgroundThreads.ensureBackgroundThread(MainActivityTask(this, 5))
        (t1_2.s(this).prefs as SharedPreferences).edit().putString("app_id", "messages.message.messanger").apply()

        val runConfig = t1_2.s(this)
        // Adds one to the stored run count on each onCreate, so a stored 2 becomes 3. The rate
        // dialog checks below read the count again after this write.
        val appRunCount = runConfig.getAppRunCount() + 1
        (runConfig.prefs as SharedPreferences).edit().putInt("app_run_count", appRunCount).apply()

        // Request a consent information update before ads are initialized
        val consentManager = ConsentManager.getInstance(applicationContext)
        val consentHandler = ConsentMenuHandler(consentManager, this)
        val params = ConsentRequestParams(22)
        val consentState = consentManager.consentInformation as ConsentState
        val successListener = ConsentSuccessListener(12, this, consentHandler)
        val failureListener = ActivityListener(consentHandler, 21)
        // Only isRequesting is set under the state's lock. The parameters are assigned and the
        // request task is queued after the lock is released.
        synchronized(consentState.lock) {
            consentState.isRequesting = true
        }
        consentState.requestParameters = params
        val requester = consentState.requester
        // The task carries both listeners, so the request's outcome is reported through them
        // rather than returned here.
        val requestTask = he(requester, this, params, successListener, failureListener)
        (requester.executor as ConsentExecutor).execute(requestTask)

        // canRequestAds is read right after the request is queued, so it reflects the consent
        // state known at this moment. getAndSet tests and sets the flag in one step.
        if ((consentManager.consentInformation as ConsentState).canRequestAds() && !adsInitStarted.getAndSet(true)) {
            Thread(MainActivityRunnable(this, 0)).start()
        }

        val list = ArrayList<Any>()
        val list2 = ArrayList<Any>()
        val productIds = listOf("messages.message.messanger.monthly")
        // Uses a single subscription product; the two lists handed to BillingManager start empty.
        val billingManager = BillingManager(this, list, list2, productIds, getString(2131951957))
        billingManager.getConnection().listeners.add(MainBillingListener(this, 1))

        f1_2.x(this@MainActivity)
        f1_2.K("YOUR_ONESIGNAL_APP_ID")

        val menuConsentManager = ConsentManager.getInstance(applicationContext)
        binding.mainToolbar.inflateMenu(2131689481)
        binding.mainToolbar.setOnMenuItemClickListener(ConsentMenuHandler(this, menuConsentManager))
        refreshMenuItems()

        // Run count 3 and every multiple of 10 (10, 20, …) show the rate dialog. Since 3 is never
        // a multiple of 10, at most one dialog opens per onCreate.
        if (t1_2.s(this).getAppRunCount() == 3) {
            RateUsDialog(this).show()
        }

        if (t1_2.s(this).getAppRunCount() % 10 == 0) {
            RateUsDialog(this).show()
        }
        ConfigHelpers.initialize(this)
        ConfigHelpers.runWhenReady(this, MainActivityTask(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
    }

    /**
     * The snapshot is taken when the screen is left, so onResume can tell whether color or font
     * size changed while another screen was on top.
     */
    override fun onPause() {
        super.onPause()
        storedTextColor = A1_2.k(this)
        storedFontSize = ConfigHelpers.getConfig(this).getFontSize()
    }

    override fun onResume() {
        super.onResume()
        val currentBackgroundColor = A1_2.h(this)
        updateBackgroundColor(currentBackgroundColor)
        setupToolbar(this, binding.mainToolbar, currentBackgroundColor, 0)
        refreshMenuItems()

        val conversationsAdapter = setupAdapter()
        // A changed text color only recolors the adapter, and a changed font size rebinds every
        // row through notifyDataSetChanged.
        if (storedTextColor != A1_2.k(this)) {
            conversationsAdapter.textColor = A1_2.k(this)
            conversationsAdapter.onColorChanged.invoke()
        }
        if (storedFontSize != ConfigHelpers.getConfig(this).getFontSize()) {
            conversationsAdapter.fontSize = t1_2.K(conversationsAdapter.activity)
            conversationsAdapter.notifyDataSetChanged()
        }
        BackgroundThreads.ensureBackgroundThread(ConversationsAdapterTask(conversationsAdapter, 0))

        A1_2.B(this, binding.mainLayout)

        val textColor = A1_2.i(this)
        val indicatorColors = intArrayOf(textColor)
        binding.noConversationsPlaceholder2.apply {
            setTextColor(textColor)
            TextStyles.underline(this)
        }

        binding.conversationsFastscroller.popupTextView.background?.setTint(textColor)

        binding.conversationsProgressBar.apply {
            // Spreads the one-element array as the indicator colors; the track uses the same color
            // passed through adjustAlpha at 0.25.
            setIndicatorColor(*indicatorColors)
            trackColor = ColorHelpers.adjustAlpha(0.25f, textColor)
        }

        val shortcutColor = A1_2.i(this)
        // 1 is the fallback when nothing is stored yet. The shortcut is rebuilt whenever the
        // stored color differs from the current one, and because the color is saved only after
        // success, a failed update is retried on the next resume.
        if ((ConfigHelpers.getConfig(this).prefs as SharedPreferences).getInt("last_handled_shortcut_color", 1) != shortcutColor) {
            changeLauncherIcon(shortcutColor)
        }
    }

    /**
     * Tints one layer of the icon drawable, renders the whole drawable into a bitmap and publishes
     * it as the sole dynamic shortcut, which opens NewConversationActivity with the MAIN action.
     */
    private fun changeLauncherIcon(textColor: Int) {
        val newConversationTitle = getString(2131952175)
        // mutate() before tinting keeps the color filter on this drawable instance rather than on
        // drawable state shared with other users of the resource.
        val drawable = com.facebook.appevents.m_2.g(this, 2131231197)
        (drawable as LayerDrawable).findDrawableByLayerId(2131362757)
            .mutate()
            .setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
        // A drawable with no intrinsic size reports -1, so the 1×1 fallback keeps createBitmap
        // from receiving a non-positive size.
        var bitmap = if (
            drawable.intrinsicWidth > 0
            && drawable.intrinsicHeight > 0
        ) Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        ) else Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

        val bitmapDrawable = drawable as? BitmapDrawable
        if (bitmapDrawable?.bitmap != null) {
            bitmap = bitmapDrawable.bitmap
        } else {
            val canvas = Canvas(bitmap)
            // The drawable is sized to the full canvas before drawing, so it fills the bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        val createWithBitmap = Icon.createWithBitmap(bitmap)

        val shortcut = ShortcutInfo.Builder(
            this,
            "new_conversation"
        )
            .setShortLabel(newConversationTitle)
            .setLongLabel(newConversationTitle)
            .setIcon(createWithBitmap)
            .setIntent(
                Intent(this, NewConversationActivity::class.java).apply {
                    action = "android.intent.action.MAIN"
                }).build()

        val shortcutManager = getSystemService(ShortcutManager::class.java)
        try {
            // setDynamicShortcuts replaces every existing dynamic shortcut with this list. The
            // color is stored only if the call returns without an exception.
            shortcutManager!!.setDynamicShortcuts(listOf(shortcut))
            (ConfigHelpers.getConfig(this).prefs as SharedPreferences)
                .edit().putInt("last_handled_shortcut_color", textColor).apply()
        } catch (ignored: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: RefreshEvent) {
        // Each event reloads conversations and reapplies click listeners through
        // setupClickListeners.
        setupClickListeners()
    }
}
