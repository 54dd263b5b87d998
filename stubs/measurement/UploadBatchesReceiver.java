package measurement;

import android.os.RemoteException;

/** Stand-in for Google Analytics' receiver of upload batches. */
public interface UploadBatchesReceiver {
    void onBatches(UploadBatchList batches) throws RemoteException;
}
