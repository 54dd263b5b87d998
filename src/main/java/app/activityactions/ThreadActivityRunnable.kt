/*
 * Runs one of several ThreadActivity updates chosen by an integer code: refreshing the title, SIM
 * selector, list or short-code panel, or closing the screen. Codes 3, 4, 6 and 9 all reload
 * messages and then finish. Any code above 11, or any negative code, leaves scheduled-message
 * mode.
 */
package app.activityactions

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.internal.measurement.A1_2
import helpers.refreshMessages
import images.applyColorFilter
import events.RefreshEvent
import views.beGone
import views.beVisible

import messages.message.messanger.activities.ThreadActivity

class ThreadActivityRunnable(val activity: ThreadActivity, val action: Int) : Runnable {
    override fun run() {
        when(action) {
            0 -> {
                activity.setupThreadTitle()
            }
            1 -> {
                activity.refreshMenuItems()
                val adapter = activity.getOrCreateThreadAdapter()
                val lm = activity.binding.threadMessagesList.layoutManager as LinearLayoutManager
                // Worked example: with 10 items the last index is 9. If row 8 is the last visible
                // row and the newest item changed, the difference is 1 and the list follows to 9.
                // If row 9 is already visible, the difference is 0. An empty adapter with no
                // visible row gives -1 minus -1, so it does not follow.
                val lastPosition = adapter.itemCount - 1
                val lastVisiblePosition = lm.findLastVisibleItemPosition()
                val currentList = adapter.currentList
                // only follow new items when the list was showing the bottom
                val shouldScrollToBottom = currentList.lastOrNull() != activity.threadItems.lastOrNull() && lastPosition - lastVisiblePosition == 1
                adapter.updateMessages(if (shouldScrollToBottom) lastPosition else -1, activity.threadItems)
            }
            2 -> {
                activity.binding.actionButton.setOnClickListener(ThreadActivityClickListener(activity, 8))
            }
            3 -> {
                refreshMessages()
                activity.finish()
            }
            4 -> {
                refreshMessages()
                activity.finish()
            }
            5 -> {
                // The screen is finished first. The RefreshEvent is posted only when bus is
                // non-null and is silently skipped otherwise.
                activity.finish()
                activity.bus?.post(RefreshEvent())
            }
            6 -> {
                refreshMessages()
                activity.finish()
            }
            7 -> {
                activity.setupThreadTitle()
                activity.setupSIMSelector()
            }
            8 -> {
                activity.setupThreadTitle()
            }
            9 -> {
                refreshMessages()
                activity.finish()
            }
            10 -> {
                activity.setupSIMSelector()
            }
            11 -> {
                // The short-code panel replaces the composer only for special numbers outside the
                // recycle bin, and any draft text is cleared first.
                if (activity.isSpecialNumber() && !activity.isRecycleBin) {
                    activity.binding.messageHolder.threadTypeMessage.text?.clear()
                    activity.binding.messageHolder.composeHolder.beGone()
                    activity.binding.shortCodeHolder.artificialSignalConstraintlayout.beVisible()
                    // One color tints both the phone label text and the send icon.
                    val iconColor = A1_2.k(activity)
                    activity.binding.shortCodeHolder.artificialSignalPhone.setTextColor(iconColor)
                    activity.binding.shortCodeHolder.artificialSignalSendIcon.apply {
                        applyColorFilter(iconColor)
                        setOnClickListener(ThreadActivityClickListener(activity, 14))
                        tooltipText = activity.getString(2131952102)
                    }
                }
            }
            else -> {
                // Leaves scheduled mode. The send button drawable is refreshed after
                // isScheduledMessage is already false, and scheduledMessage is cleared last.
                activity.hideKeyboard()
                activity.isScheduledMessage = false
                activity.binding.messageHolder.scheduledMessageHolder.beGone()
                activity.updateSendButtonDrawable()
                activity.scheduledMessage = null
            }
        }
    }
}
