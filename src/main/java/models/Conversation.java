/*
 * Holds one conversation as a value: every field but pinned is final, so a changed title or
 * snippet comes as a new object from withTitle or withSnippet, built through the constructor from
 * the other fields. Equality covers all fields including pinned, while the hash leaves pinned out,
 * so flipping pinned on an object kept in a hash set or map does not move its bucket.
 */
package models;

import java.util.Objects;

/**
 * One row of the conversations table (and one item of the conversation lists). date is in
 * seconds. pinned is not stored here: whoever builds a list sets it from the pinned threads.
 */
public final class Conversation {
    public final long threadId;
    public final String snippet;
    public final int date;
    public final boolean read;
    public final String title;
    public final String photoUri;
    public final boolean isGroupConversation;
    public final String phoneNumber;
    public final boolean isScheduled;
    public final boolean usesCustomTitle;
    public final boolean archived;
    /**
     * The only mutable field; the constructor leaves it false, and the with-copies do not carry it
     * over, so a copy must be pinned again by whoever builds the list.
     */
    public boolean pinned;

    public Conversation(long threadId, String snippet, int date, boolean read, String title, String photoUri,
            boolean isGroupConversation, String phoneNumber, boolean isScheduled, boolean usesCustomTitle,
            boolean archived) {
        this.threadId = threadId;
        this.snippet = snippet;
        this.date = date;
        this.read = read;
        this.title = title;
        this.photoUri = photoUri;
        this.isGroupConversation = isGroupConversation;
        this.phoneNumber = phoneNumber;
        this.isScheduled = isScheduled;
        this.usesCustomTitle = usesCustomTitle;
        this.archived = archived;
    }

    /** The same conversation under another title. */
    public Conversation withTitle(String newTitle, boolean customTitle) {
        // customTitle replaces usesCustomTitle; every other field, snippet and date included, is
        // kept.
        return new Conversation(threadId, snippet, date, read, newTitle, photoUri, isGroupConversation, phoneNumber,
                isScheduled, customTitle, archived);
    }

    public Conversation withSnippet(String newSnippet) {
        return new Conversation(threadId, newSnippet, date, read, title, photoUri, isGroupConversation, phoneNumber,
                isScheduled, usesCustomTitle, archived);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Conversation)) return false;
        Conversation c = (Conversation) o;
        return threadId == c.threadId && date == c.date && read == c.read
                && isGroupConversation == c.isGroupConversation && isScheduled == c.isScheduled
                && usesCustomTitle == c.usesCustomTitle && archived == c.archived && pinned == c.pinned
                && Objects.equals(snippet, c.snippet)
                && Objects.equals(title, c.title) && Objects.equals(photoUri, c.photoUri)
                && Objects.equals(phoneNumber, c.phoneNumber);
    }

    @Override
    public int hashCode() {
        // Leaving pinned out keeps the hash-equals rule: conversations equal under equals share
        // every hashed field, so they hash alike.
        return Objects.hash(threadId, snippet, date, read, title, photoUri, isGroupConversation, phoneNumber,
                isScheduled, usesCustomTitle, archived);
    }
}
