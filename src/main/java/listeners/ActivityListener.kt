package listeners

import app.activityactions.ConsentHost
import app.activityactions.SearchTask
import com.google.android.material.chip.ChipGroup
import consent.FormError
import consentinfo.ConsentFailureListener
import messages.message.messanger.activities.SearchActivity
import threads.BackgroundThreads

/**
 * Kind 21 (owner: the main screen's consent handler): the consent request failed, the screen goes
 * on without a form. Kind 16 (owner: the search screen): a period chip, the 1st, 2nd or 3rd of the
 * group (the last day, 7 days, 30 days), lists the conversations of that period; no
 * chip clears the period.
 */
class ActivityListener(val owner: Any, val kind: Int) : ConsentFailureListener, ChipGroup.OnCheckedChangeListener {
    override fun onConsentInfoUpdateFailure(error: FormError?) = (owner as ConsentHost).onConsentFinished()

    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        val activity = owner as SearchActivity
        val index = group.indexOfChild(group.findViewById<android.view.View>(checkedId))
        if (index < 0) {
            activity.startTimestamp = null
            activity.endTimestamp = null
            activity.search(activity.query)
            return
        }
        val now = System.currentTimeMillis() / 1000
        activity.startTimestamp = now - 86400L * intArrayOf(1, 7, 30)[index]
        activity.endTimestamp = now
        BackgroundThreads.ensureBackgroundThread(SearchTask(activity))
    }
}
