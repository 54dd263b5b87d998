package work

import android.net.Uri

/**
 * A content URI that triggers work, and whether changes to its descendants trigger it too.
 */
class ContentUriTrigger(val uri: Uri, val triggersDescendants: Boolean) {

    /**
     * Two triggers are equal only when both uri and triggersDescendants match. hashCode combines
     * the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContentUriTrigger

        if (uri != other.uri) return false
        return triggersDescendants == other.triggersDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + triggersDescendants.hashCode()
        return result
    }
}
