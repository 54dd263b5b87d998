package androidx.lifecycle;

/** The package-private LiveData members its post-value runnable uses, reached from their own package. */
public final class LiveDataAccess {
    private LiveDataAccess() {}

    public static Object lock(LiveData<?> liveData) {
        return liveData.mDataLock;
    }

    /** The pending value, which is then reset to NOT_SET. */
    public static Object takePending(LiveData<?> liveData) {
        Object value = liveData.mPendingData;
        liveData.mPendingData = LiveData.NOT_SET;
        return value;
    }

    @SuppressWarnings("unchecked")
    public static void setValue(LiveData<?> liveData, Object value) {
        ((LiveData<Object>) liveData).setValue(value);
    }
}
