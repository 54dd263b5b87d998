/*
 * Declares three binder calls that take a wrapped object; RemoteHandlerProxy marshals each one
 * into a Parcel transaction.
 */
package app.network;

import android.os.IInterface;

import app.dynamic.ObjectWrapper;
import app.parcel.RemoteInfo;

public interface RemoteHandler extends IInterface {
    void notifyEvent(ObjectWrapper wrapper);

    boolean checkAccess(ObjectWrapper wrapper, String first, String second);

    boolean registerCallback(ObjectWrapper wrapper, RemoteInfo info);
}
