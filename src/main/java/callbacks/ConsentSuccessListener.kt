package callbacks

import app.activityactions.ConsentHost
import app.config.ActionRunner
import consentinfo.ConsentUpdateListener
import messages.message.messanger.activities.MainActivity

/** The consent information is up to date (kind 12, the main screen): the consent form shows if needed. */
class ConsentSuccessListener(val kind: Int, val activity: MainActivity, val host: ConsentHost) : ConsentUpdateListener {
    override fun onConsentInfoUpdateSuccess() = ActionRunner(kind, activity, host).launchConsentForm()
}
