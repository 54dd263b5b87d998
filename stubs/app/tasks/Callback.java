package app.tasks;

/** Stand-in for Play services' cancel listener. */
public interface Callback {
    void countDownLatch();
}
