package messages.message.messanger.adapters

/** The recipient suggestions of the conversation screen (ContactsAdapter). */
typealias AutoCompleteTextViewAdapter = app.contacts.ui.ContactsAdapter
