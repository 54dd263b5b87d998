package models;

/** A message found by a search: the message, its thread and the thread's title. */
public final class SearchResult {
    public final long messageId;
    public final long threadId;
    public final String threadTitle;

    public SearchResult(long messageId, long threadId, String threadTitle) {
        this.messageId = messageId;
        this.threadId = threadId;
        this.threadTitle = threadTitle;
    }
}
