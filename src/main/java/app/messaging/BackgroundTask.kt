/*
 * Runs one of seven deferred jobs chosen by kind, casting four untyped arguments to whatever each
 * branch needs. Kind 0 predicts an app-event label from view JSON and logs it, and kind 1 writes
 * session user data, custom keys and entries to a metadata store. Kind 2 reconciles a thread item
 * after a URI pick, and kind 3 cancels a trigger on each scheduler before rescheduling. Kind 4
 * posts a message notification and kind 5 sends a message body to recipients, while any other kind
 * hands an event to a transport backend. The secondary constructors reorder their parameters, so a
 * value's slot can differ from its parameter position.
 */
package app.messaging

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.work.impl.WorkDatabase
import app.activity.ActivityHolder
import app.adapter.BackendAdapter
import app.background.BackgroundExecutor
import ui.binding.ThreadBinding
import app.callbacks.Callback
import app.collect.CollectionAdds
import app.collect.CollectionUtils
import app.contacts.ui.ThreadAdapter
import app.contacts.ui.ItemPredicate
import app.crash.CrashGuard
import app.events.EventHolder
import app.events.EventItem
import app.io.SafeCloser
import app.metadata.MetadataJson
import app.metadata.MetadataWriter
import models.Message
import models.ThreadItem
import app.prediction.PredictionClient
import app.prediction.PredictionTask
import app.scheduling.Scheduler
import app.scheduling.WorkerUtils
import app.registry.SmsSender
import app.store.EventStore
import app.tasks.TaskCallback
import app.thread.ThreadTask
import app.transport.EventScheduler
import app.ads2.AppHelpers
import app.work.Trigger
import com.facebook.internal.F_2
import com.facebook.o_2
import com.google.android.gms.internal.ads.qC
import com.google.android.gms.internal.measurement.t1_2
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference

/**
 * Runnable that performs one of several deferred tasks, chosen by [kind].
 */
class BackgroundTask : Runnable {
    /**
     * Values 0 to 5 select a named branch in run; every other value falls to the transport-event
     * branch.
     */
    val kind: Int
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Stores context, title, message and bitmap in arg1 to arg4 in that order, swapping title and
     * message relative to the parameter list, with kind 4.
     */
    constructor(context: Context?, message: Message?, title: String?, bitmap: Bitmap?) :
            this(context, title, message, bitmap, 4)

    /**
     * Puts key in arg3 and engine in arg4 with kind 0, matching the casts made by the prediction
     * branch.
     */
    constructor(json: JSONObject?, buttonText: String?, engine: PredictionEngine?, key: String?) :
            this(json, buttonText, key, engine, 0)

    override fun run() {
        when (kind) {
            0 -> {
                val json = arg1 as JSONObject?
                val key = arg3 as String?
                if (!CrashGuard.isDisabled(PredictionEngine::class.java)) {
                    try {
                        val buttonText = arg2 as String
                        val engine = arg4 as PredictionEngine
                        try {
                            // A null name from F_2.m becomes a NullPointerException, which the
                            // inner catch swallows, so the branch ends without predicting or
                            // logging.
                            val name: String = F_2.m(o_2.a())
                                ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                            val lowerCase = name.lowercase(Locale.getDefault())
                            val featuresWithReplay = Predictions.extractFeatures(lowerCase, json)
                            val postProcessedQuery = Predictions.buildQuery(buttonText, engine.screenName, lowerCase)
                            // When no features are extracted, no prediction is requested and
                            // nothing is logged.
                            if (featuresWithReplay != null) {
                                val results = PredictionClient.predict(
                                    PredictionTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(featuresWithReplay), arrayOf(postProcessedQuery)
                                )
                                if (results != null) {
                                    // One feature row and one query are sent, so only the first
                                    // result is read.
                                    val predResult = results[0]
                                    EventLogger.logEvent(key, predResult)
                                    // Every result is logged under key, but a result equal to
                                    // "other" is not saved.
                                    if (predResult != "other") {
                                        Predictions.savePrediction(predResult, buttonText, featuresWithReplay)
                                    }
                                }
                            }
                        } catch (e: Exception) { }
                    } catch (th: Throwable) {
                        CrashGuard.report(PredictionEngine::class.java, th)
                    }
                }
            }
            1 -> {
                val metadata = arg1 as ActivityHolder
                // The reference is read twice, once here as a null check and again as the userId
                // that gets written; both reads go to the same AtomicMarkableReference.
                val token = (metadata.userIdReference as AtomicMarkableReference<*>).getReference() as String?
                val sessionId = arg2 as String
                val keepAliveWorker = metadata.metadataStore as MetadataWriter
                if (token != null) {
                    val userId = (metadata.userIdReference as AtomicMarkableReference<*>).getReference() as String?
                    val sessionMetadataFile = keepAliveWorker.fileStore.sessionFile(sessionId, "user-data")
                    // Writes a JSON object holding userId to the session's user-data file. A
                    // failure is only logged, and the finally block hands the writer to SafeCloser
                    // even when it was never created and is still null.
                    var bufferedWriter: BufferedWriter? = null
                    try {
                        val json = MetadataJson()
                        json.put("userId", userId)
                        val jsonString = json.toString()
                        bufferedWriter = BufferedWriter(
                            OutputStreamWriter(FileOutputStream(sessionMetadataFile), MetadataWriter.charset)
                        )
                        bufferedWriter.write(jsonString)
                        bufferedWriter.flush()
                    } catch (error: Exception) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", error)
                    } finally {
                        SafeCloser.close(bufferedWriter, "Failed to close user metadata file.")
                    }
                }
                // Custom keys and entries are written whether or not the token was null; an empty
                // map or list is skipped.
                val customKeysAndValues = arg3 as Map<*, *>
                if (!customKeysAndValues.isEmpty()) {
                    keepAliveWorker.writeKeys(sessionId, customKeysAndValues, false)
                }
                @Suppress("UNCHECKED_CAST")
                val unmodifiableList = arg4 as List<String>
                if (!unmodifiableList.isEmpty()) {
                    keepAliveWorker.writeEntries(sessionId, unmodifiableList)
                }
            }
            2 -> {
                val pickedUri = arg1 as Uri?
                val original = arg2 as ThreadItem
                val originalUri = original.uri
                // Three cases follow. A URI equal to the original's clears the matching item's
                // loading flag and reloads its thumbnail. A null pick calls t1_2.e0 with the
                // activity and removes the item. Any other URI replaces the item.
                if (pickedUri == originalUri) {
                    val adapter = arg3 as ThreadAdapter
                    val binding = arg4 as ThreadBinding
                    var existing: ThreadItem? = null
                    for (item in adapter.items) {
                        if ((item as ThreadItem).uri == original.uri) {
                            existing = item
                            break
                        }
                    }
                    // If no item matched, no flag is cleared, but the thumbnail still reloads.
                    existing?.isLoading = false
                    adapter.loadThumbnail(binding, original)
                } else if (pickedUri == null) {
                    val adapter = arg3 as ThreadAdapter
                    t1_2.e0(adapter.activity, 2131951771, 0)
                    adapter.removeItem(original)
                } else {
                    val adapter = arg3 as ThreadAdapter
                    // The original is removed first, then any entry with the address of the
                    // replacement, so the replacement is appended only once.
                    adapter.items.remove(original)
                    // The replacement keeps the original's id, mime type, name and view type,
                    // takes the picked URI and passes false for its boolean argument.
                    val replacement = ThreadItem(original.id, pickedUri, original.mimeType, original.name, false, original.viewType)
                    val list = adapter.items
                    CollectionAdds.removeMatching(list, ItemPredicate(replacement, 0))
                    list.add(replacement)
                    (adapter.lazyThumbnails.value as (Any?) -> Any?)(CollectionUtils.toList(list))
                }
                // All three cases end by refreshing the activity's views.
                val adapter = arg3 as ThreadAdapter
                adapter.activity.refreshViews()
            }
            3 -> {
                @Suppress("UNCHECKED_CAST") val schedulers = arg1 as List<Scheduler>
                for (scheduler in schedulers) {
                    // Every scheduler cancels the trigger's id before WorkerUtils.schedule runs
                    // over the same list, so cancellation always comes before rescheduling.
                    scheduler.cancel((arg2 as Trigger).id)
                }
                val config = arg3 as qC
                val workDatabase = arg4 as WorkDatabase
                WorkerUtils.schedule(config, workDatabase, schedulers)
            }
            4 -> {
                val message = arg3 as Message
                val title = arg2 as String
                val bitmap = arg4 as Bitmap
                val context = arg1 as Context
                // After the notification is posted, a ThreadTask built with 21, the same context
                // and the message is queued on BackgroundExecutor; title is read but not passed
                // on.
                AppHelpers.sendNotification(context, message.id, message.senderPhoneNumber, message.body, message.threadId, bitmap)
                BackgroundExecutor.execute(ThreadTask(21, context, message))
            }
            5 -> {
                val message = arg2 as Message
                val subscriptionId = message.subscriptionId
                val context = arg1 as Context
                // Recipient ids become strings in a LinkedHashSet, which drops duplicates and
                // keeps their first-seen order; a null id becomes the text "null".
                @Suppress("UNCHECKED_CAST") val arrayList = arg3 as java.util.ArrayList<Long?>
                @Suppress("UNCHECKED_CAST") val list = arg4 as MutableList<Long?>?
                SmsSender(context).sendToRecipients(message.body, arrayList.mapTo(LinkedHashSet()) { it.toString() }, subscriptionId, false, null)
            }
            else -> {
                val eventItem = arg2 as EventItem
                val backendName = eventItem.backendName
                val callback = arg3 as Callback
                val event = arg4 as EventHolder
                val schedulerApp = arg1 as EventScheduler
                val logger = EventScheduler.logger
                try {
                    // A backend name not found in the registry completes the callback with an
                    // IllegalArgumentException carrying the warning text. Otherwise the decorated
                    // event is passed to runGuarded wrapped in a TaskCallback with kind 5, and the
                    // callback then completes with null.
                    val backend = schedulerApp.backendRegistry.find(backendName)
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.onComplete(IllegalArgumentException(message))
                    } else {
                        val decorated = (backend as BackendAdapter).decorate(event)
                        (schedulerApp.guard as EventStore).runGuarded(
                            TaskCallback(schedulerApp, eventItem, decorated, 5)
                        )
                        callback.onComplete(null)
                    }
                } catch (e: Exception) {
                    // Any Exception from the lookup, decoration or runGuarded is logged with its
                    // message and passed to the callback instead of propagating out of run.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onComplete(e)
                }
            }
        }
    }
}
