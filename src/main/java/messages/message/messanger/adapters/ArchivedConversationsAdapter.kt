package messages.message.messanger.adapters

/** The archived conversations, under the name the list callbacks use. */
typealias ArchivedConversationsAdapter = adapters.ContactsScreen
