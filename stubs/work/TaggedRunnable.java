package work;

import android.os.RemoteException;

import adclient.BuiltRequest;
import adclient.RequestConverter;
import adsapi.NativeLoader;

/** Stands in for Google Mobile Ads' tagged background runnables; kind 22 loads the request on the native ad loader. */
public final class TaggedRunnable implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public TaggedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        NativeLoader loader = (NativeLoader) first;
        try {
            loader.loader.load(RequestConverter.convert(loader.context, (BuiltRequest) second));
        } catch (RemoteException e) {
            adutil.Logger2.logError("Failed to load ad.", e);
        }
    }
}
