/*
 * Binds one chat list row to its view according to the row model's runtime type: progress,
 * timestamp, header, toggle, footer or message. It acts as a (View, position) function and reads
 * styling and state from the adapter, such as colors, text size, selection, the host activity, the
 * inflater and the maximum width. Taps are routed to the shared callbacks through listener
 * objects. Message rows take the longest path: they pick one of two layouts by message type, style
 * the body bubble, then rebuild the attachment strip, loading media through the image request
 * chain and handing other files to the attachment helpers.
 */
package app.contacts.ui

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.appevents.m_2
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator

import app.activityactions.ActionClickListener
import app.ui.attachment.AttachmentUtils
import avatars.AvatarBuilder
import callbacks.ItemCallbacks
import chat.ChatRowModel
import chat.FooterRow
import chat.HeaderRow
import models.Message
import chat.ProgressRow
import chat.TimestampRow
import chat.ToggleRow
import colors.contrastingTextColor
import databinding.LayoutAttachmentBinding
import databinding.LayoutAudioAttachmentBinding
import ui.binding.MessageBinding
import ui.binding.PatternBinding
import ui.binding.ProgressBinding
import extensions.hide
import extensions.isVCard
import extensions.isImage
import extensions.isVideo
import extensions.show
import extensions.visible
import app.billing2.DurationFormatter
import imaging.tint

/**
 * Holds a single row model and binds whatever view it is handed, so that view must have been
 * inflated for the row's kind; the casts below throw ClassCastException otherwise.
 */
class MessageRowBinder(
    private val item: ChatRowModel,
    private val adapter: MessageAdapter,
    private val callbacks: ItemCallbacks
) : Function2<View, Int, Unit> {
    /**
     * The position argument is never read; everything comes from the row model and the adapter.
     */
    override fun invoke(view: View, position: Int) {
        val i = item
        when {
            i is ProgressRow -> {
                val binding = ProgressBinding.bindProgress(view)
                // The indicator color comes from the adapter on each bind, so a color change there
                // shows up on the next bind.
                val color = adapter.indicatorColor
                (binding.second as CircularProgressIndicator).setIndicatorColor(color)
            }
            i is TimestampRow -> {
                val binding = PatternBinding.bind(view)
                val tsSeconds = i.timestamp
                val dateText = binding.container as TextView
                val ctx = dateText.context
                // The row stores seconds, and the value is multiplied by 1000 before formatting,
                // e.g. 90 becomes 90000 ms.
                val formatted = DurationFormatter.format(tsSeconds * 1000L, ctx, false, false)
                dateText.text = formatted
                MessageAdapter.bindText(adapter, null, dateText, null, i.highlight, true)
                val icon = binding.icon as ImageView
                // One adapter flag drives both the icon and the label. Their text and tint are set
                // only while shown, so hidden views keep whatever they held before.
                val detailsShown = adapter.showDetails
                icon.visible(detailsShown)
                val label = binding.label as TextView
                label.visible(detailsShown)
                if (detailsShown) {
                    label.text = i.label
                    label.setTextColor(adapter.textColor)
                    icon.tint(adapter.textColor)
                }
            }
            i is HeaderRow -> {
                val textView = view as TextView
                // Headers are drawn 4 px smaller than body text, e.g. an adapter size of 48 px
                // gives 44 px.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (adapter.textSize - 4).toFloat())
                MessageAdapter.bindText(adapter, null, textView, null, i.highlight, true)
            }
            i is ToggleRow -> {
                val binding = ProgressBinding.bindToggle(view)
                // The image resource is chosen by the enabled flag, and only the image view is
                // passed on for highlighting.
                val imageRes = if (i.enabled) 2131230950 else 2131230951
                val toggleImage = binding.second as ImageView
                toggleImage.setImageResource(imageRes)
                MessageAdapter.bindText(adapter, null, null, toggleImage, i.highlight, true)
            }
            i is FooterRow -> {
                val tv = view as TextView
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.textSize.toFloat())
                tv.setTextColor(adapter.textColor)
            }
            i is Message -> {
                val msg = i
                val row = MessageBinding.bind(view)
                // Selection is looked up by the message's hashCode, so messages with equal hashes
                // share one selection state.
                val isSelected = msg.hashCode() in adapter.selectedIds
                row.container.isSelected = isSelected
                val bodyText = row.text
                val bodyString = msg.body
                bodyText.text = bodyString
                bodyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.textSize.toFloat())
                bodyText.visible(!bodyString.isEmpty())
                bodyText.setOnLongClickListener(LongClickAction(callbacks, 1))
                bodyText.setOnClickListener(ActionClickListener(10, callbacks, msg))
                // Type 1 takes the layout with the avatar image. The attachment code below treats
                // the same type as not outgoing (outgoing = type != 1).
                if (msg.type == 1) {
                    val host = adapter.host
                    // Both branches run the same four calls on the container and anchor with the
                    // two numeric arguments swapped; the container is then laid out again.
                    M.n_2().apply {
                        c(row.container)
                        b(row.anchor.id, 7)
                        d(row.anchor.id, 6, 6)
                        a(row.container)
                    }
                    row.container.setConstraintSet(null)
                    row.container.requestLayout()
                    row.image.setOnClickListener(ActionClickListener(11, msg, adapter))
                    val lp = bodyText.layoutParams as RelativeLayout.LayoutParams
                    // The rule added by the other branch is removed before this branch adds its
                    // own, so a view bound earlier as the other kind does not keep both rules.
                    lp.removeRule(21)
                    lp.addRule(17, row.image.id)
                    bodyText.layoutParams = lp
                    // Typeface and compound drawables are reset here because the other branch may
                    // have set an italic face and a scheduled icon on this same view.
                    bodyText.typeface = Typeface.DEFAULT
                    bodyText.setCompoundDrawables(null, null, null, null)
                    bodyText.background = m_2.g(host, 2131231097)
                    // The last argument is false here and true in the other branch; the message
                    // hashCode is passed as the highlight value.
                    MessageAdapter.bindText(adapter, bodyText, null, null, msg.hashCode().toLong(), false)
                    bodyText.setLinkTextColor(A1_2.i(host))
                    // The avatar load is started only while the host is neither finishing nor
                    // destroyed; otherwise the image view keeps its previous content.
                    if (!host.isFinishing && !host.isDestroyed) {
                        // The bitmap built from the sender name serves as the placeholder while
                        // the sender photo loads.
                        val avatarBitmap = AvatarBuilder(host).load(msg.senderName)
                        val avatarPlaceholder = BitmapDrawable(host.resources, avatarBitmap)
                        val reqOpts = z2.g_2().e(j2.j_2.d).f(avatarPlaceholder).b()
                        com.bumptech.glide.b.b(host).d(host).c(Drawable::class.java).E(msg.senderPhotoUri)
                            .k(avatarPlaceholder).a(reqOpts).a(z2.g_2.w())
                            .C(row.image)
                    }
                } else {
                    val host = adapter.host
                    M.n_2().apply {
                        c(row.container)
                        b(row.anchor.id, 6)
                        d(row.anchor.id, 7, 7)
                        a(row.container)
                    }
                    row.container.setConstraintSet(null)
                    row.container.requestLayout()
                    val linkColor = A1_2.i(host)
                    // The link color and the scheduled icon tint both use a color that contrasts
                    // with the value returned for the host.
                    val contrastColor = contrastingTextColor(linkColor)
                    val lp = bodyText.layoutParams as RelativeLayout.LayoutParams
                    lp.removeRule(17)
                    lp.addRule(21)
                    bodyText.layoutParams = lp
                    bodyText.background = m_2.g(host, 2131231099)
                    MessageAdapter.bindText(adapter, bodyText, null, null, msg.hashCode().toLong(), true)
                    bodyText.setLinkTextColor(contrastColor)
                    if (msg.isScheduled) {
                        // Scheduled messages get italic text and a trailing icon; unscheduled ones
                        // clear both.
                        bodyText.typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
                        val scheduledIcon = m_2.g(host, 2131230959)
                        if (scheduledIcon != null) {
                            // mutate() gives this drawable its own state, so the color filter does
                            // not tint other users of the same resource.
                            scheduledIcon.mutate().setColorFilter(contrastColor, PorterDuff.Mode.SRC_IN)
                            val lineHeight = bodyText.lineHeight
                            // setCompoundDrawables uses the drawable's own bounds, so it is sized
                            // to one text line square. If the lookup returned null, the call below
                            // simply clears the drawables.
                            scheduledIcon.setBounds(0, 0, lineHeight, lineHeight)
                        }
                        bodyText.setCompoundDrawables(null, null, scheduledIcon, null)
                    } else {
                        bodyText.typeface = Typeface.DEFAULT
                        bodyText.setCompoundDrawables(null, null, null, null)
                    }
                }
                val videoIcon = row.videoIndicator
                val attachmentsLayout = row.attachmentsContainer
                val msgAtt = msg.attachment
                // The strip is shown only when there is an attachment holder with at least one
                // entry. Otherwise it and the video indicator are hidden.
                if (msgAtt != null && !msgAtt.attachments.isNullOrEmpty()) {
                    attachmentsLayout.show()
                    // Old children are removed first so a rebind does not stack attachments from
                    // an earlier message.
                    attachmentsLayout.removeAllViews()
                    for (att in msgAtt.attachments) {
                        val mime = att.mimetype
                        val isMedia = mime.isImage() || mime.isVideo()
                        val inflater = adapter.inflater
                        if (isMedia) {
                            val uri = att.uri
                            val imageRoot = inflater.inflate(2131558518, null, false)
                                ?: throw NullPointerException("rootView")
                            val imageView = imageRoot as ShapeableImageView
                            // The same image view is passed as both root and second view, so the
                            // click and long-click listeners below land on one view.
                            val imageBinding = ProgressBinding(imageView, imageView, 3)
                            attachmentsLayout.addView(imageView)
                            val placeholder = ColorDrawable(0)
                            // Only strictly taller images count as vertical; a square one takes
                            // the other scale type.
                            val isVertical = att.height > att.width
                            val scaleType: q2.e_2 = if (isVertical) q2.h_2() else q2.u_2()
                            val options = z2.g_2().e(j2.j_2.d).k(placeholder).s(scaleType, true)
                            val builder = com.bumptech.glide.b.d(row.root.context).c(Drawable::class.java)
                            var request = builder.E(uri)
                            // Only URIs with the android.resource scheme pass through the extra
                            // builder call.
                            if (uri != null && "android.resource" == uri.scheme) {
                                request = builder.y(request)
                            }
                            val requestBuilder = request.a(options).D(ActivityCallback(row, imageBinding))
                            // Scale down to the adapter's maximum width, keeping the aspect ratio
                            var targetSize = Size(att.width, att.height)
                            val maxWidth = adapter.maxWidth
                            if (targetSize.width > maxWidth) {
                                // Example: a 2000x1000 image with a maximum width of 500 gives a
                                // ratio of 4, so the target becomes 500x250. Images at or below
                                // the maximum keep their size.
                                val ratio = targetSize.width / maxWidth
                                val scaledHeight = (targetSize.height / ratio).toInt()
                                targetSize = Size(maxWidth.toInt(), scaledHeight)
                            }
                            // Vertical images request a square sized by the target width, e.g.
                            // 400x800 requests 400x400.
                            val sizedBuilder = if (isVertical)
                                requestBuilder.j(targetSize.width, targetSize.width)
                            else
                                requestBuilder.j(targetSize.width, targetSize.height)
                            try {
                                // A failure while starting the load is swallowed, so the image
                                // view stays in the strip with its placeholder.
                                sizedBuilder.C(imageView)
                            } catch (e: Exception) {
                                // ignore
                            }
                            imageBinding.second.setOnClickListener(
                                ImageClick(adapter, callbacks, msg, uri, mime, att, 0)
                            )
                            imageBinding.root.setOnLongClickListener(
                                LongClickAction(callbacks, 0)
                            )
                        } else {
                            // vCards use the audio attachment layout and the bindAttachmentView
                            // helper; every other non-media type uses the generic file layout.
                            val attachmentResult = if (mime.isVCard()) {
                                val b = LayoutAudioAttachmentBinding.bind(
                                    inflater.inflate(2131558520, null, false)
                                )
                                // Non-media attachments must have a URI; a null one throws here
                                // and stops binding the remaining attachments.
                                val uri = att.uri!!
                                val outgoing = msg.type != 1
                                val handleTap = OpenAttachmentClick(adapter, callbacks, msg, uri, 0)
                                val handleLongTap = PlusButtonAction(callbacks, 0)
                                AttachmentUtils.bindAttachmentView(
                                    b, adapter.host, uri, msg.threadId, outgoing, handleTap, handleLongTap, null, 128
                                )
                                b.root
                            } else {
                                val b = LayoutAttachmentBinding.bind(
                                    inflater.inflate(2131558516, null, false)
                                )
                                val uri2 = att.uri!!
                                val fn = att.filename
                                val dl = att.mimetype
                                val outgoing = msg.type != 1
                                val handleTap = OpenFileClick(adapter, callbacks, msg, uri2, mime, att)
                                val handleLongTap = PlusButtonAction(callbacks, 1)
                                AttachmentUtils.bindAttachment(
                                    b, adapter.host, uri2, fn, dl, msg.threadId, outgoing, handleTap, handleLongTap
                                )
                                b.root as LinearLayout
                            }
                            attachmentsLayout.addView(attachmentResult)
                        }
                        // This runs once per attachment, so the indicator ends up matching the
                        // last attachment's MIME type only.
                        videoIcon.visible(mime.startsWith("video/"))
                    }
                } else {
                    attachmentsLayout.hide()
                    videoIcon.hide()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
