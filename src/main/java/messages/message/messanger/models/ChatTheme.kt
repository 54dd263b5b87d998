/*
 * Pairs a thread id with a theme and premium flag.
 */
package messages.message.messanger.models

data class ChatTheme(
    val themeId: Int, val themeImage: Int,
    val threadId: Long, val isPremiumTheme: Boolean
)
