package app.worker;

import android.os.PowerManager;

/** Stand-in for Play services' WakeLock: a counted platform wake lock with a timeout. */
public final class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    public final PowerManager.WakeLock wakeLock;
    public int refCount;

    public WakeLockHolder(PowerManager powerManager, String tag) {
        this.tag = tag;
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public boolean isHeld() {
        synchronized (lock) {
            return refCount > 0;
        }
    }

    public void acquire(long timeoutMillis) {
        synchronized (lock) {
            if (refCount++ == 0) {
                wakeLock.acquire(timeoutMillis);
            }
        }
    }

    public void cancelTimeouts() {
    }

    public void release() {
        synchronized (lock) {
            if (refCount > 0 && --refCount == 0 && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
