package messages.message.messanger.models

/** A contact card row of the vCard list (models.VCardItem). */
typealias VCardWrapper = models.VCardItem

/** A property row of the vCard list (models.VCardPropertyItem). */
typealias VCardPropertyWrapper = models.VCardPropertyItem
