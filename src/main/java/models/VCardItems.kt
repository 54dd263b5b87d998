package models

import android.content.Context
import ezvcard.VCard
import ezvcard.property.Anniversary
import ezvcard.property.Birthday
import ezvcard.property.Email
import ezvcard.property.Note
import ezvcard.property.Organization
import ezvcard.property.Telephone
import ezvcard.property.VCardProperty

/** A contact card of a vCard file: its name and the properties shown under it when expanded. */
data class VCardItem(
    val vCard: VCard,
    val name: String?,
    val properties: List<VCardPropertyItem>,
    var isExpanded: Boolean = false
)

/** One shown property of a contact card: its value and label (name). */
data class VCardPropertyItem(val value: String, val name: String, val property: VCardProperty)

/** Which vCard properties are shown, and the label of a number or address (its first type). */
object VCardPropertyHelper {
    @JvmField
    val supportedProperties: List<Class<out VCardProperty>> = listOf(
        Telephone::class.java, Email::class.java, Organization::class.java,
        Birthday::class.java, Anniversary::class.java, Note::class.java
    )

    @JvmStatic
    fun getLabel(property: VCardProperty, context: Context): String {
        val type = when (property) {
            is Telephone -> property.types.firstOrNull()?.value
            is Email -> property.types.firstOrNull()?.value
            else -> null
        } ?: return ""
        return type.replaceFirstChar { it.titlecase() }
    }
}
