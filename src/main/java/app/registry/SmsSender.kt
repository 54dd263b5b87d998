/*
 * Writes outgoing SMS rows into the Telephony SMS provider, sends texts one recipient at a time
 * through the shared ResponseHandler, and sends MMS with an optional attachment through
 * MessageSendConfig. In sendToRecipients, insertSms first writes an outbox row. The row URI then
 * goes to ResponseHandler.INSTANCE.sendSms, and if that throws, markFailed sets the row's type to
 * failed. insertSms either updates the row named by originalMessageId or inserts a new one. The
 * class also opens raw resources as InputStreams and creates a model loader picked by mode.
 */
package app.registry

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.content.res.Resources.Theme
import android.graphics.Bitmap
import android.net.Uri
import android.provider.BaseColumns
import android.provider.Telephony
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.t1_2
import app.ads2.AppHelpers
import messages.message.messanger.R
import messages.message.messanger.messaging.SmsException
import messages.message.messanger.models.Attachment
import messages.message.messanger.receivers.MmsSentReceiver
import sending.MessageSendConfig
import sending.MmsPart
import com.klinker.android.send_message.Settings as SendCallback
import java.io.InputStream
import java.util.Locale

class SmsSender : ComponentFactory, DataFetcher<InputStream> {
    val mode: Int
    val context: Context

    constructor(context: Context, mode: Int) {
        this.mode = mode
        this.context = context
    }

    /**
     * Keeps the application context rather than the context passed in, and sets mode 3, which
     * createModelLoader maps to ContextModelLoader.
     */
    constructor(context: Context) : this(context.applicationContext, 3)

    override fun dataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    /**
     * READ and SEEN are always 1. Other optional columns are left out when given a sentinel value:
     * subId -1, status -1, type 0 or threadId -1. Any provider exception, an update that matches
     * no row, or a null insert result all end as SmsException(-2), so callers cannot tell these
     * cases apart.
     */
    @Throws(SmsException::class)
    fun insertSms(
        subId: Int,
        address: String?,
        body: String?,
        date: Long,
        threadId: Long,
        status: Int,
        type: Int,
        originalMessageId: Long?
    ): Uri {
        val values = ContentValues()
        values.put(Telephony.TextBasedSmsColumns.ADDRESS, address)
        values.put(Telephony.TextBasedSmsColumns.DATE, date)
        values.put(Telephony.TextBasedSmsColumns.READ, 1)
        values.put(Telephony.TextBasedSmsColumns.SEEN, 1)
        values.put(Telephony.TextBasedSmsColumns.BODY, body)

        if (subId != -1) {
            values.put(Telephony.TextBasedSmsColumns.SUBSCRIPTION_ID, subId)
        }

        if (status != -1) {
            values.put(Telephony.TextBasedSmsColumns.STATUS, status)
        }
        if (type != 0) {
            values.put(Telephony.TextBasedSmsColumns.TYPE, type)
        }

        if (threadId != -1L) {
            values.put(Telephony.TextBasedSmsColumns.THREAD_ID, threadId)
        }


        val mActivity = this.context
        val uri: Uri? = try {
            // With an id, the matching row is updated in place. For id 42, the method returns
            // CONTENT_URI/42, but only if at least one row changed.
            if (originalMessageId != null) {

                val whereClause = Telephony.Sms._ID + " = ?"
                val whereArgs = arrayOf(originalMessageId.toString())

                val rows = mActivity.contentResolver.update(Telephony.Sms.CONTENT_URI, values, whereClause, whereArgs)
                if (rows > 0) {
                    Uri.parse(Telephony.Sms.CONTENT_URI.toString() + "/" + originalMessageId)
                } else {
                    // When no row matched, null leads to the SmsException below, and no new row is
                    // inserted in its place.
                    null
                }
            } else {
                // If no originalMessageId is provided, it will insert a new row by default
                mActivity.contentResolver.insert(Telephony.Sms.CONTENT_URI, values)
            }
        } catch (e: Exception) {
            throw SmsException(-2)
        }
        if (uri == null) {
            throw SmsException(-2)
        }
        return uri
    }

    /**
     * builder holds the send settings and the sent and delivered action names, while msgBuilder
     * holds the body, the recipients and the MMS parts. builder.send(msgBuilder) dispatches the
     * message. Failures are reported through t1_2.c0 and are not thrown.
     */
    fun sendMessage(
        body: String,
        recipientNumbers: MutableList<String?>,
        attachment: Attachment?,
        callback: SendCallback?,
        originalMessageId: Long?
    ) {
        val mActivity = this.context

        val builder = MessageSendConfig(0)
        builder.useMms = true
        builder.text = ".SMS_SENT"
        builder.parts = ".SMS_DELIVERED"
        // callback is set on MessageSendConfig itself, not on builder, so each call replaces it
        // for every later send.
        MessageSendConfig.callback = callback
        builder.target = mActivity

        // The action names become <package>.SMS_SENT and <package>.SMS_DELIVERED, which replaces
        // the bare suffixes set above.
        builder.text = mActivity.packageName + ".SMS_SENT"
        builder.parts = mActivity.packageName + ".SMS_DELIVERED"

        // The package name is added only while the action is still the bare suffix, so repeated
        // calls do not add it twice.
        if (MessageSendConfig.notifyFailureAction == ".NOTIFY_SMS_FAILURE") {
            MessageSendConfig.notifyFailureAction =
                mActivity.packageName + MessageSendConfig.notifyFailureAction
        }

        val recipients: Array<String?> =
            recipientNumbers.toTypedArray()

        val msgBuilder = MessageSendConfig(0)
        val parts = ArrayList<MmsPart>()
        msgBuilder.parts = parts
        msgBuilder.text = body
        msgBuilder.target = recipients

        msgBuilder.extra = arrayOf<Bitmap>()
        msgBuilder.useMms = true


        if (attachment != null) {
            try {
                // When openInputStream returns null, no part is added, and the send below still
                // goes ahead with the text alone.
                val stream: InputStream? = mActivity.contentResolver.openInputStream(attachment.uri)

                if (stream != null) {
                    stream.use { input ->
                        val bytes = c_2.y(input)
                        // Only text/plain, in any letter case, is changed to application/txt.
                        // Every other type keeps attachment.mimetype as given, not the lowercased
                        // copy.
                        var contentType = attachment.mimetype.lowercase(Locale.ROOT)

                        contentType = if (contentType == "text/plain") {
                            "application/txt"
                        } else {
                            attachment.mimetype
                        }

                        parts.add(MmsPart().apply {
                            data = bytes
                            this.contentType = contentType
                            filename = attachment.filename
                        })
                    }
                }
            } catch (e: Exception) {
                // If reading fails, the error is reported and sending goes on without the
                // attachment. For an Error, its message is shown, or R.string.error_occurred when
                // there is none.
                t1_2.c0(mActivity, e)
            } catch (e: Error) {
                t1_2.b0(
                    mActivity,
                    if (e.localizedMessage != null) e.localizedMessage!!
                    else mActivity.getString(R.string.error_occurred)
                )
            }
        }


        // The receiver intent carries original_message_id and is stored in builder.extra before
        // send is called.
        val mmsSentIntent = Intent(mActivity, MmsSentReceiver::class.java)
        mmsSentIntent.putExtra("original_message_id", originalMessageId)
        builder.extra = mmsSentIntent

        try {
            builder.send(msgBuilder)
        } catch (e: Exception) {
            t1_2.c0(mActivity, e)
        }
    }


    /**
     * model is used as a raw resource id, and theme is ignored.
     */
    override fun openResource(
        model: Int,
        theme: Theme?,
        resources: Resources
    ): InputStream {
        return resources.openRawResource(model)
    }

    /**
     * With more than one recipient, one combined row is written first. It is marked sent and
     * complete, its addresses are joined with |, and it carries originalMessageId. Each recipient
     * then gets its own outbox row and its own send. For {a, b}, the rows are "a|b", then a, then
     * b.
     */
    @Throws(SmsException::class)
    fun sendToRecipients(
        messageText: String,
        recipients: MutableSet<String>,
        subId: Int,
        requireDeliveryReport: Boolean,
        originalMessageId: Long?
    ) {
        val isGroup = recipients.size > 1
        val activity = this.context

        if (isGroup) {
            val recipientsArray: Set<String?> = recipients.toSet()

            // If the thread lookup throws, threadId stays 0. insertSms drops only -1, so 0 is
            // written as THREAD_ID.
            var threadId: Long = 0
            try {
                threadId = Telephony.Threads.getOrCreateThreadId(activity, recipientsArray)
            } catch (ignored: Exception) {
            }

            insertSms(
                subId,
                recipients.joinToString(separator = "|"),
                messageText,
                System.currentTimeMillis(),
                threadId,
                Telephony.TextBasedSmsColumns.STATUS_COMPLETE,
                Telephony.TextBasedSmsColumns.MESSAGE_TYPE_SENT,
                originalMessageId
            )
        }

        for (currentRecipient: String? in recipients) {
            val individualThreadId: Long = AppHelpers.getThreadId(
                activity,
                currentRecipient
            )

            // A single recipient passes originalMessageId, so a resend reuses that row. In a
            // group, the combined row has already used the id, so each per-recipient row is
            // inserted new.
            val sentUri: Uri = this.insertSms(
                subId, currentRecipient, messageText,
                System.currentTimeMillis(),
                individualThreadId,
                Telephony.TextBasedSmsColumns.STATUS_NONE,
                Telephony.TextBasedSmsColumns.MESSAGE_TYPE_OUTBOX,
                if (isGroup) null else originalMessageId
            )
            try {
                val application = activity.applicationContext as Application
                // One ResponseHandler is created with the application context and mode 2, then
                // reused by all later sends.
                if (ResponseHandler.INSTANCE == null) {
                    ResponseHandler.INSTANCE = ResponseHandler(application, 2)
                }
                ResponseHandler.INSTANCE!!
                    .sendSms(
                        subId, currentRecipient, messageText,
                        requireDeliveryReport,
                        sentUri
                    )
            } catch (e: Exception) {
                // After the row is marked failed, the exception is rethrown, so recipients later
                // in the set get no row and no send.
                this.markFailed(sentUri, Telephony.TextBasedSmsColumns.MESSAGE_TYPE_FAILED)
                throw e
            }
        }
    }

    override fun close(data: InputStream?) {
        // data is asserted non-null, so a null stream throws NullPointerException instead of being
        // skipped.
        data!!.close()
    }


    /**
     * With a URI, only that row's TYPE changes. With null, the whole outbox is queried and only
     * the first row the cursor returns is updated, matched by _ID. Errors are reported through
     * t1_2.c0 and not thrown.
     */
    fun markFailed(originalUri: Uri?, newType: Int) {
        val mActivity = this.context

        val resolver = mActivity.contentResolver
        val updateValues = ContentValues()

        updateValues.put(Telephony.TextBasedSmsColumns.TYPE, newType)

        try {
            if (originalUri != null) {
                resolver.update(originalUri, updateValues, null, null)
            } else {
                val outboxUri = Telephony.Sms.Outbox.CONTENT_URI

                resolver.query(outboxUri, null, null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val idStr =
                                cursor.getString(cursor.getColumnIndex(BaseColumns._ID))
                            resolver.update(
                                outboxUri,
                                updateValues,
                                BaseColumns._ID + " = ?",
                                arrayOf<String?>(idStr.toString())
                            )
                        }
                    }
            }
        } catch (e: Exception) {
            t1_2.c0(mActivity, e)
        }
    }

    /**
     * Mode 0 gives a ResourceModelLoader backed by this fetcher. Any other mode, including the
     * default 3, gives ContextModelLoader with 2.
     */
    override fun createModelLoader(multiFactory: LoaderRegistry): ModelLoader<*, *>? {
        when (mode) {
            0 -> return ResourceModelLoader(
                context,
                this
            )
            else -> return ContextModelLoader(context, 2)
        }
    }
}
