/*
 * Shows a vCard as a list in which each VCardWrapper row has a name, an avatar and a flag icon,
 * and each VCardPropertyWrapper row has a name and a value. The view type from c (1 or 2) decides
 * which layout g inflates and which holder it returns. e then binds by holder class, so the item
 * at a position must match the holder built for its type. Text color and size are read once from
 * the activity and reused for every row, and clicks are forwarded to ActionClickListener and
 * OpenAttachmentClick objects.
 */
package app.contacts.ui

import P0.P_2
import P0.p0_2
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.activityactions.ActionClickListener
import app.activityactions.HostActivity
import app.activityactions.ItemActionListener
import avatars.AvatarBuilder
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.t1_2
import ui.binding.FingerprintBinding
import ui.binding.PatternBinding
import messages.message.messanger.R
import messages.message.messanger.models.VCardPropertyWrapper
import messages.message.messanger.models.VCardWrapper
import views.ViewUtils
import work.TintUtils

class VCardAdapter(
    activity: HostActivity,
    val items: ArrayList<Any>,
    @JvmField val listener: ItemActionListener
) : P_2<p0_2>() {

    /**
     * Computed once at construction, so rows keep these values until the adapter is recreated.
     */
    val textSize: Float = t1_2.K(activity)
    val textColor: Int = A1_2.k(activity)
    val inflater: LayoutInflater = activity.layoutInflater

    override fun a(): Int {
        return items.size
    }

    /**
     * Any item that is neither wrapper makes this throw, so items may only hold those two classes.
     */
    override fun c(position: Int): Int {
        val item = items[position]
        return when (item) {
            is VCardWrapper -> 1
            is VCardPropertyWrapper -> 2
            else -> throw IllegalArgumentException("Unexpected type: ${item::class.simpleName}")
        }
    }

    override fun e(holder: p0_2, position: Int) {
        val item = items[position]
        if (holder is VCardViewHolder) {
            // The cast holds because c returns 1 only for VCardWrapper, and g returns a
            // VCardViewHolder only for type 1.
            item as VCardWrapper
            val binding = holder.binding
            val nameView = binding.trailingView as TextView
            val name = item.name
            val adapter = holder.adapter

            nameView.text = name
            nameView.setTextColor(adapter.textColor)
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in raw pixels scaled by 1.1: a
            // stored 40 px becomes 44 px.
            nameView.setTextSize(0, adapter.textSize * 1.1f)

            // The cast allows null, so avatarSource, and with it the model loaded below, can be
            // null.
            val avatarSource = e8.i_2.Q((item.vCard as ezvcard.VCard).getProperties(ezvcard.property.Photo::class.java)) as ezvcard.property.Photo?

            val contactAvatar = binding.secondaryView as ImageView
            // Without a name no bitmap is generated and Glide gets a null placeholder.
            val placeholder: Drawable? = if (name != null) {
                val context = contactAvatar.context
                BitmapDrawable(contactAvatar.resources, AvatarBuilder(context).createBitmap(name))
            } else {
                null
            }
            val resources = contactAvatar.resources
            val radius = resources.getDimensionPixelSize(R.dimen.contact_photo_corner_radius)

            val requestOptions = z2.g_2()
                .e(j2.j_2.d)
                .k(placeholder)
                .s(q2.z_2(radius), true) as z2.g_2

            // Prefer the photo's first source, fall back to the second one
            val requestBuilder = Glide.with(contactAvatar)
                .`as`(Drawable::class.java)
                .load(avatarSource?.url ?: avatarSource?.data)
                .apply(requestOptions)
                .transition(s2.c_2.b())
            requestBuilder.into(contactAvatar)

            // The flag image follows item.isExpanded and is tinted with the same color as the
            // text.
            val flaggedIconRes = if (item.isExpanded) R.drawable.ic_flagged else R.drawable.ic_unflagged
            val flagIconView = binding.holder as ImageView
            flagIconView.setImageResource(flaggedIconRes)
            TintUtils.tint(flagIconView, adapter.textColor)

            val attachmentsCount = adapter.items.size
            val root = binding.root as FrameLayout
            // This extra listener is only attached when the adapter holds more than one item.
            if (attachmentsCount > 1) {
                root.setOnClickListener(ActionClickListener(12, holder, item))
            }

            ViewUtils.setOnClick(root) { OpenAttachmentClick(adapter, holder, item, binding, 1).invoke() }
            return
        }
        // Type 2 rows only show text; tapping the row passes the wrapper to an ActionClickListener
        // with code 13.
        if (holder is VCardPropertyViewHolder) {
            item as VCardPropertyWrapper
            val binding = holder.binding
            val nameView = binding.root as FrameLayout
            val valueView = binding.tertiaryView as TextView
            val nameSubText = binding.secondaryView as TextView
            val adapter = holder.adapter

            nameSubText.text = item.name
            nameSubText.setTextColor(adapter.textColor)
            nameSubText.setTextSize(0, adapter.textSize * 1.1f)

            valueView.text = item.value
            valueView.setTextColor(adapter.textColor)

            nameView.setOnClickListener(ActionClickListener(13, adapter, item))
        }
    }

    /**
     * Inflates the layout for the view type and looks up each required child in a fixed order. The
     * first one that is missing has its ID recorded, and the method ends in a NullPointerException
     * naming that resource, so a row is never built with a partial binding.
     */
    override fun g(parent: ViewGroup, viewType: Int): p0_2 {
        val root: View
        val textViewId: Int
        when (viewType) {
            1 -> {
                root = inflater.inflate(R.layout.list_item_vcard, parent, false)
                val badge = j4.a_2.p<ImageView>(root, R.id.vcard_flag)
                if (badge != null) {
                    val layout = root as FrameLayout
                    // vcard_icon has to be present but is not kept in the binding.
                    if (j4.a_2.p<RelativeLayout>(root, R.id.vcard_icon) != null) {
                        val initial = j4.a_2.p<ImageView>(root, R.id.contact_avatar)
                        if (initial != null) {
                            val name = j4.a_2.p<TextView>(root, R.id.vcard_name_text)
                            if (name != null) {
                                val binding = FingerprintBinding(layout, badge, layout, initial, name, 4)
                                return VCardViewHolder(this, binding)
                            } else {
                                textViewId = R.id.vcard_name_text
                            }
                        } else {
                            textViewId = R.id.contact_avatar
                        }
                    } else {
                        textViewId = R.id.vcard_icon
                    }
                } else {
                    textViewId = R.id.vcard_flag
                }
            }
            2 -> {
                val layout = inflater.inflate(R.layout.list_item_vcard_property, parent, false) as FrameLayout
                root = layout
                // The metadata_date_text RelativeLayout is likewise only checked for presence; the
                // binding gets the root twice, plus the title and subtitle.
                val icon = j4.a_2.p<RelativeLayout>(root, R.id.metadata_date_text)
                if (icon != null) {
                    val title = j4.a_2.p<TextView>(root, R.id.metadata_title)
                    if (title != null) {
                        val subtitle = j4.a_2.p<TextView>(root, R.id.metadata_subtitle)
                        if (subtitle != null) {
                            val binding = PatternBinding(layout, layout, title, subtitle, 3)
                            return VCardPropertyViewHolder(this, binding)
                        } else {
                            textViewId = R.id.metadata_subtitle
                        }
                    } else {
                        textViewId = R.id.metadata_title
                    }
                } else {
                    textViewId = R.id.metadata_date_text
                }
            }
            else -> throw IllegalArgumentException("Unexpected type: $viewType")
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(textViewId))
    }
}
