package measurement;

import java.util.List;

/** Stand-in for Google Analytics' list of upload batches. */
public class UploadBatchList {
    public final List batches;

    public UploadBatchList(List batches) {
        this.batches = batches;
    }
}
