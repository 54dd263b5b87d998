package measurement;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Google Analytics' upload-batches callback: stores the answer. */
public class UploadBatchesCallback {
    public final ServiceConnector connector;
    public final AtomicReference reference;

    public UploadBatchesCallback(ServiceConnector connector, AtomicReference reference) {
        this.connector = connector;
        this.reference = reference;
    }
}
