/*
 * Runs one of many unrelated tasks, chosen by an integer action code, on the receiver and argument
 * it was built with. Each branch casts those two objects to the exact types it expects. A caller
 * that pairs a code with the wrong objects fails with a ClassCastException only when the task
 * runs, not when it is created. The branches share no state with one another: each reads and
 * writes only what it is handed. Any code outside 0 to 18, negative codes included, reaches the
 * final branch.
 */
package app.activityactions

import android.app.Activity
import android.app.job.JobParameters
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.format.DateFormat
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.impl.utils.futures.SettableFuture

import app.billing.BillingManager
import app.billing.Offer
import app.billing.PricingPhase
import app.billing.ProductInfo
import app.dialogs.FilePicker
import app.dialogs.PickerStateCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.T9
import com.google.android.gms.internal.measurement.t1_2
import com.message.commons.activities.ManageBlockedNumbersActivity
import com.message.commons.models.BlockedNumber
import com.message.commons.models.FileDirItem
import callbacks.ActivityCallback
import commonadapters.BlockedNumbersAdapter
import commonadapters.FileItemsAdapter
import handlers.ResultsHandler
import helpers.getDisplayName
import helpers.refreshMessages
import models.Conversation
import models.Message
import models.VCardItem
import models.VCardPropertyHelper
import models.VCardPropertyItem
import settings.config
import views.beGone
import views.beVisibleIf

import messages.message.messanger.activities.GetPremiumActivity
import messages.message.messanger.activities.ThreadActivity
import messages.message.messanger.activities.VCardViewerActivity
import messages.message.messanger.adapters.ArchivedConversationsAdapter
import messages.message.messanger.adapters.ConversationsAdapter
import messages.message.messanger.adapters.VCardViewerAdapter

class DispatchRunnable(val action: Int, val receiver: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                (receiver as ThreadActivity).addAttachment(argument as Uri)
            }
            // Clears the jump flag, then finds the message's position in threadItems by equality
            // and hands it to the adapter. If the message is no longer in the list, indexOfFirst
            // yields -1 and that value is passed on unchanged.
            1 -> {
                val this_ = receiver as ThreadActivity
                this_.isJumpingToMessage = false
                val message = argument as Message
                val index = this_.threadItems.indexOfFirst { it == message }
                this_.getOrCreateThreadAdapter().updateMessages(index, this_.threadItems)
            }
            2 -> {
                val this_ = receiver as ThreadActivity
                // A thread with no messages yet gets the soft keyboard forced open and focus on
                // the input field.
                if (this_.messages.isEmpty()) {
                    this_.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    this_.binding.messageHolder.threadTypeMessage.requestFocus()
                }

                // Title, SIM selector and message type are refreshed before the callback is
                // invoked, so the callback runs after all three updates.
                this_.setupThreadTitle()
                this_.setupSIMSelector()
                this_.updateMessageType()
                (argument as () -> Unit).invoke()
            }
            3 -> {
                val activity = receiver as VCardViewerActivity
                val vCards = argument as List<ezvcard.VCard>
                // Builds one VCardItem per parsed card. Properties whose class is not in
                // supportedProperties are dropped before mapping.
                val items = vCards.map { vCard ->
                    val properties = vCard.properties
                        .filter { VCardPropertyHelper.supportedProperties.contains(it.javaClass) }
                        .map { property ->
                            when (property) {
                                is ezvcard.property.Telephone -> {
                                    // normalizeNumber strips formatting characters, e.g. "+1 (555)
                                    // 010-2000" becomes "+15550102000". Numbers that differ only
                                    // in punctuation therefore collapse in the distinctBy step
                                    // below.
                                    val number = PhoneNumberUtils.normalizeNumber(property.text)
                                    VCardPropertyItem(number, VCardPropertyHelper.getLabel(property, activity), property)
                                }
                                is ezvcard.property.Email -> {
                                    VCardPropertyItem(property.value, VCardPropertyHelper.getLabel(property, activity), property)
                                }
                                is ezvcard.property.Organization -> {
                                    // joinToString separates with ", ", so an organization with
                                    // values Sales and Support shows as "Sales, Support" under a
                                    // fixed string-resource label.
                                    VCardPropertyItem(property.values.joinToString(), activity.getString(2131952416), property)
                                }
                                is ezvcard.property.Birthday -> {
                                    // Birthday and anniversary dates are rendered with the date
                                    // format pattern from config, not with the card's own text.
                                    val date = DateFormat.format(activity.config.dateFormat, property.date).toString()
                                    VCardPropertyItem(date, activity.getString(2131951691), property)
                                }
                                is ezvcard.property.Anniversary -> {
                                    val date = DateFormat.format(activity.config.dateFormat, property.date).toString()
                                    VCardPropertyItem(date, activity.getString(2131951658), property)
                                }
                                is ezvcard.property.Note -> {
                                    VCardPropertyItem(property.value, activity.getString(2131952194), property)
                                }
                                else -> VCardPropertyItem("", "", property)
                            }
                        }
                        .distinctBy { it.value }
                    // Before this point, distinctBy keeps only the first property for each value.
                    // A phone and a note with identical text appear once, and every supported
                    // property that falls to the empty-value branch collapses into a single entry.
                    VCardItem(vCard, getDisplayName(vCard), properties)
                }.toMutableList()
                // The adapter is rebuilt from scratch and swapped into the list, wired to a
                // VCardViewerCallback created with code 1.
                val adapter = VCardViewerAdapter(activity, items, VCardViewerCallback(activity, 1))
                activity.binding.contactsList.adapter = adapter
            }
            4 -> {
                val conversations = receiver as ArrayList<Conversation>
                val adapter = argument as ConversationsAdapter
                // Selection is keyed by conversation hashCode. If none of the given conversations
                // is selected, messages are reloaded and action mode ends without touching the
                // adapter's data. An empty list takes this path too, because none() on an empty
                // list is true. Otherwise the conversations are removed from the adapter.
                if (conversations.none { adapter.selectedKeys.contains(it.hashCode()) }) {
                    refreshMessages()
                    adapter.finishActMode()
                } else {
                    adapter.removeConversations(conversations)
                    if (conversations.isEmpty()) {
                        refreshMessages()
                    }
                }
            }
            5 -> {
                val conversations = receiver as ArrayList<Conversation>
                val adapter = argument as ArchivedConversationsAdapter
                // Same decision as the preceding branch, applied to the archived-conversations
                // adapter.
                if (conversations.none { adapter.selectedKeys.contains(it.hashCode()) }) {
                    refreshMessages()
                    adapter.finishActMode()
                } else {
                    adapter.removeConversations(conversations)
                    if (conversations.isEmpty()) {
                        refreshMessages()
                    }
                }
            }
            6 -> {
                val activity = receiver as ManageBlockedNumbersActivity
                val listView = activity.binding.manageBlockedNumbersList
                val callback = ActivityCallback(activity, 5)
                val blockedNumbers = argument as ArrayList<BlockedNumber>
                // A fresh adapter is built over the given list on every run, so the shown rows
                // always match this exact list.
                val adapter = BlockedNumbersAdapter(activity, blockedNumbers, activity, listView, callback)
                activity.binding.manageBlockedNumbersList.adapter = adapter
                // Both placeholders become visible only when the list is empty. With zero blocked
                // numbers they show alongside the empty adapter.
                activity.binding.manageBlockedNumbersPlaceholder.beVisibleIf(blockedNumbers.isEmpty())
                activity.binding.manageBlockedNumbersPlaceholder2.beVisibleIf(blockedNumbers.isEmpty())
                // If any number contains an asterisk, showPatternWarning is called once, however
                // many entries match.
                if (blockedNumbers.any { it.number.contains("*") }) {
                    activity.showPatternWarning()
                }
            }
            7 -> {
                val delegate = receiver as j.k_2
                val state = argument as j.y_2
                delegate.A.a(j.f(state, delegate))
            }
            8 -> {
                val uri = argument as Uri
                val activity = receiver as Activity
                val intent = Intent()
                // Builds an implicit intent with the platform quick-contact action and the contact
                // URI, then hands it with the activity to t1_2.R.
                intent.action = "android.provider.action.QUICK_CONTACT"
                intent.data = uri
                t1_2.R(activity, intent)
            }
            9 -> {
                val billingManager = receiver as BillingManager
                // Every registered price listener is visited. Only kind 0 is handled; any other
                // kind is skipped.
                for (listener in billingManager.priceListeners as ArrayList<BillingListener>) {
                    val products = argument as Map<String, ProductInfo>
                    when (listener.kind) {
                        0 -> {
                            // Takes the first pricing phase of the first offer of the monthly
                            // product. If the product, offer or phase is missing, the screen shows
                            // "N/A" with price 0.0 and an empty currency code.
                            val phase = (products["messages.message.messanger.monthly"]?.offers?.firstOrNull() as Offer?)
                                ?.pricingPhases?.firstOrNull() as PricingPhase?
                            val formattedPrice = phase?.price ?: "N/A"
                            val priceAmount = phase?.priceAmount ?: 0.0
                            val activity = listener.target as GetPremiumActivity
                            activity.price = priceAmount.toDouble()
                            activity.currency = phase?.priceCurrencyCode ?: ""
                            activity.getBinding().priceText.text = formattedPrice
                        }
                        else -> {}
                    }
                }
            }
            10 -> {
                val dialog = receiver as FilePicker
                // The progress bar is hidden before the early return, so it disappears on both
                // paths.
                dialog.binding.progressBar.beGone()
                val items = argument as ArrayList<FileDirItem>
                // A listing with no directories, outside the first run, file picking and
                // hidden-file mode, leads to verifyPath and leaves the current list and adapter
                // unchanged.
                if (!items.any { it.isDirectory } && !dialog.firstRun && !dialog.pickFile && !dialog.showHidden) {
                    dialog.verifyPath()
                    return
                }
                // Directories sort first because false orders before true on !isDirectory; names
                // then sort case-insensitively. Example: file "b.txt", directory "Docs" and file
                // "a.txt" become Docs, a.txt, b.txt.
                val sortedItems = items.sortedWith(compareBy<FileDirItem>({ !it.isDirectory }, { it.name.lowercase() }))
                val binding = dialog.binding
                val adapter = FileItemsAdapter(dialog.activity, sortedItems as List<models.FileItem>, binding.filepickerList, PickerStateCallback(dialog, 3))
                val listView = binding.filepickerList
                val lm = listView.layoutManager as LinearLayoutManager
                // The previous path's scroll position is saved before the adapter swap. The key
                // has trailing slashes trimmed, so "/sdcard/" and "/sdcard" share one entry.
                dialog.scrollStates[dialog.lastPath.trimEnd('/')] = lm.onSaveInstanceState()
                listView.adapter = adapter
                binding.filepickerBreadcrumbs.setBreadcrumb(dialog.currentPath)
                // The layout animation is scheduled only when t1_2.r returns true for the view's
                // context.
                if (t1_2.r(binding.root.context)) {
                    listView.scheduleLayoutAnimation()
                }
                // Restores the saved position for the new path. A path with no saved entry passes
                // null.
                lm.onRestoreInstanceState(dialog.scrollStates[dialog.currentPath.trimEnd('/')])
                // lastPath advances only after the save above, so the next listing stores its
                // scroll state under this path.
                dialog.firstRun = false
                dialog.lastPath = dialog.currentPath
            }
            11 -> {
                val runnable = argument as Runnable
                val executor = receiver as androidx.room.N_2
                // The finally block makes executor.a() run after the runnable even when it throws;
                // the exception still propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            12 -> {
                (receiver as ResultsHandler).handleResults(argument as ArrayList<*>)
            }
            13 -> {
                val processor = receiver as p1.d_2
                val id = argument as x1.h_2
                // The listener list is iterated while holding the lock on processor.k, and each
                // listener receives d(id, false).
                synchronized(processor.k) {
                    for (listener in processor.j as ArrayList<p1.b>) {
                        listener.d(id, false)
                    }
                }
            }
            14 -> {
                val worker = receiver as p1.r_2
                val future = argument as SettableFuture<*>
                // The future is cancelled, with interruption allowed, only when worker.Q.A is a
                // z1.a_2. Otherwise it is left untouched.
                if (worker.Q.A is z1.a_2) {
                    future.cancel(true)
                }
            }
            15 -> {
                val owner = receiver as T9
                val token = argument as p1.i_2
                (owner.C as x1.d_2).T(token, 3)
            }
            // Passing false to jobFinished tells the platform the job does not need rescheduling.
            16 -> {
                (receiver as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            17 -> {
                val listeners = receiver as List<u1.b>
                val tracker = argument as v1.e_2
                for (listener in listeners) {
                    listener.a(tracker.e)
                }
            }
            18 -> {
                val info = (receiver as x.n_2).w0
                // info.c is created on first use and then reused, so k always has an instance to
                // run on.
                if (info.c == null) {
                    info.c = x.s_2()
                }
                info.c!!.k(argument as x.q)
            }
            else -> {
                val task = receiver as y1.m_2
                val future = argument as SettableFuture<Any?>
                // When task.A.A is not a z1.a_2, setFuture makes the future complete with whatever
                // getForegroundInfoAsync produces. Otherwise the future is cancelled.
                if (task.A.A !is z1.a_2) {
                    future.setFuture(task.D.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }
        }
    }
}
