package models;

/** A conversation row read together with the newest message body the list query picked. */
public final class ThreadSummary {
    public final String newSnippet;
    public final Conversation conversation;

    public ThreadSummary(String newSnippet, Conversation conversation) {
        this.newSnippet = newSnippet;
        this.conversation = conversation;
    }

    /** The conversation, showing newSnippet when the query found one. */
    public Conversation toConversation() {
        return newSnippet == null ? conversation : conversation.withSnippet(newSnippet);
    }
}
