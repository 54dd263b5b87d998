/*
 * Implements RemoteHandler by writing each call's arguments into a Parcel from n1() and sending it
 * with a fixed code: 1 for checkAccess, 2 for notifyEvent, 3 for registerCallback.
 */
package app.network;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.t5_2;

import app.dynamic.ObjectWrapper;
import app.parcel.RemoteInfo;

public final class RemoteHandlerProxy extends r5_2 implements RemoteHandler {
    public RemoteHandlerProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void notifyEvent(ObjectWrapper wrapper) {
        Parcel data = n1();
        t5_2.e(data, wrapper);
        // Sent through Z2 rather than Y1, so no reply is read.
        Z2(data, 2);
    }

    @Override
    public final boolean checkAccess(ObjectWrapper wrapper, String first, String second) {
        Parcel data = n1();
        t5_2.e(data, wrapper);
        data.writeString(first);
        data.writeString(second);
        Parcel reply = Y1(data, 1);
        // Any nonzero int in the reply means true; the reply is recycled only after it has been
        // read.
        boolean result = !(reply.readInt() == 0);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean registerCallback(ObjectWrapper wrapper, RemoteInfo info) {
        Parcel data = n1();
        t5_2.e(data, wrapper);
        t5_2.c(data, info);
        Parcel reply = Y1(data, 3);
        boolean result = !(reply.readInt() == 0);
        reply.recycle();
        return result;
    }
}
