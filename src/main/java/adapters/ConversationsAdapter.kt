package adapters

/** The main screen's conversations, under the name the main screen uses. */
typealias ConversationsAdapter = messages.message.messanger.adapters.ConversationsAdapter

/** Reloads the drafts shown in a conversation list's rows (ActionTask kind 0). */
typealias ConversationsAdapterTask = app.contacts.ui.ActionTask
