/*
 * Holds the suspended state of a ConnectionLock.acquire call and re-enters acquire when resumed.
 */
package app.sqlite;

public final class LockContinuation extends j8.c_2 {
    public ConnectionLock savedLock;

    public Object rawResult;

    public int resultFlags;

    public final ConnectionLock lock;

    public LockContinuation(ConnectionLock lock, j8.c_2 completion) {
        super(completion);
        this.lock = lock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Marks the continuation as resumed before re-entering the suspend method.
        this.resultFlags |= Integer.MIN_VALUE;
        // This continuation itself is passed, so acquire can recover its saved state.
        return this.lock.acquire(this);
    }
}
