package models;

/** One row of recycle_bin_messages: a message id and when it was put in the bin (ms). */
public final class RecycleBinEntry {
    public final long id;
    public final long deletedTs;

    public RecycleBinEntry(long id, long deletedTs) {
        this.id = id;
        this.deletedTs = deletedTs;
    }
}
