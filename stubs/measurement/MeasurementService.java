package measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for Google Analytics' remote service interface (never connected here). */
public interface MeasurementService {
    byte[] bundleEvent(String appId, CollectionSizes event) throws RemoteException;

    void requestTriggerUris(AppInfo appInfo, Bundle options, TriggerUrisCallback callback) throws RemoteException;

    void requestUploadBatches(AppInfo appInfo, UploadBatchQuery query, UploadBatchesCallback callback) throws RemoteException;
}
