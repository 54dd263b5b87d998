package models;

/** One row of the drafts table; date is in milliseconds. */
public final class Draft {
    public final long threadId;
    public final long date;
    public final String body;

    public Draft(long threadId, long date, String body) {
        this.threadId = threadId;
        this.date = date;
        this.body = body;
    }
}
