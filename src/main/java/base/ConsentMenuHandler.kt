/*
 * Handles the main screen's consent outcome and its toolbar menu. When the consent flow ends,
 * onConsentFinished starts the ads on a new thread only if ads may be requested and the activity's
 * adsInitStarted flag was not yet set. It then refreshes the menu items either way. Menu taps open
 * the search, settings, recycle bin or archived screens, show the permission dialog with a
 * callback bound to this handler, or open the "custom_tab" link stored in the "ADS_UNIT"
 * preferences.
 */
package base

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.activityactions.ConsentCallback
import app.activityactions.ConsentHost
import app.activityactions.MainActivityRunnable
import com.google.android.gms.internal.measurement.t1_2
import consent.ConsentManager
import consentinfo.ConsentState
import messages.message.messanger.R
import messages.message.messanger.activities.ArchivedConversationsActivity
import messages.message.messanger.activities.MainActivity
import messages.message.messanger.activities.RecycleBinConversationsActivity
import messages.message.messanger.activities.SearchActivity
import messages.message.messanger.activities.SettingsActivity
import permissions.PermissionDialogs

/**
 * The main screen's consent and toolbar menu. Once consent is settled (form closed, or the
 * request failed) the ads start if they may and the menu is brought up to date.
 */
class ConsentMenuHandler(val consentManager: ConsentManager, val activity: MainActivity) :
    Toolbar.OnMenuItemClickListener, ConsentHost {
    /**
     * Same object with the arguments in the other order, for callers that pass the activity first.
     */
    constructor(activity: MainActivity, consentManager: ConsentManager) : this(consentManager, activity)

    override fun onConsentFinished() {
        // getAndSet reads and sets the flag in one step, so a repeated consent callback cannot
        // start a second ads thread. When ads may not be requested, the flag is left unchanged.
        if ((consentManager.consentInformation as ConsentState).canRequestAds() && !activity.adsInitStarted.getAndSet(true)) {
            Thread(MainActivityRunnable(activity, 0)).start()
        }
        activity.refreshMenuItems()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> open(SearchActivity::class.java)
            R.id.settings -> open(SettingsActivity::class.java)
            2131362762 -> open(RecycleBinConversationsActivity::class.java)
            2131362761 -> open(ArchivedConversationsActivity::class.java)
            2131362565 -> PermissionDialogs.showPermissionDialog(activity, ConsentCallback(this, 0))
            2131362558 -> {
                val url = activity.getSharedPreferences("ADS_UNIT", 0).getString("custom_tab", "")!!
                t1_2.R(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            else -> return false
        }
        // Every matched id reports the tap as handled; ids not listed return false above.
        return true
    }

    private fun open(screen: Class<*>) = activity.startActivity(Intent(activity, screen))
}
