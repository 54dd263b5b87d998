package timer;

/** What a countdown (AppUtils.notifyDelayed) ticks: the seconds left, down to 0. */
public interface CountdownTarget {
    void onTick(int seconds);
}
