package helpers

import app.ui.attachment.AttachmentUtils
import ezvcard.VCard

/** The name a vCard shows: its formatted name, else its structured name. */
fun getDisplayName(vCard: VCard): String = AttachmentUtils.getDisplayName(vCard)
