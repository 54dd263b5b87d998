package app.activityactions

import consent.FormDismissListener
import consent.FormError

/** What follows a finished consent step on the main screen (the form, or the privacy options). */
interface ConsentHost {
    fun onConsentFinished()
}

/** A consent form was closed (kind 1: the start-up form, 0: the privacy options): the host goes on. */
class ConsentCallback(@JvmField val host: ConsentHost, @JvmField val kind: Int) : FormDismissListener {
    override fun onComplete(error: FormError?) = host.onConsentFinished()
}
