package upload;

import eventstore.EventStore;

/** Stand-in for Firebase transport's Uploader: its event store and its health store. */
public class UploadWorker {
    public final Object eventStore = new EventStore();
    public final Object healthStore = new EventStore();
}
