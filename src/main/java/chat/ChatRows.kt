package chat

/** A row of the conversation screen's list: a message or one of the rows around messages. */
interface ChatRowModel

/** The loading row shown while older messages are read. */
class ProgressRow : ChatRowModel

/** A date row (timestamp in seconds) with the SIM label shown beside it. */
data class TimestampRow(val timestamp: Int, val label: String, val highlight: Long) : ChatRowModel

/** A text row under a message, keyed by that message's id. */
data class HeaderRow(val highlight: Long) : ChatRowModel

/** The sent/delivered mark under a message, keyed by that message's id. */
data class ToggleRow(val highlight: Long, val enabled: Boolean) : ChatRowModel

/** The "sending" row at the end of the list. */
class FooterRow : ChatRowModel
