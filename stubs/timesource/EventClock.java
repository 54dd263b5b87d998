package timesource;

/** Stands in for datatransport's clocks by kind: 1 wall time, any other the uptime clock. */
public class EventClock {
    public final int kind;

    public EventClock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 1 ? System.currentTimeMillis() : android.os.SystemClock.elapsedRealtime();
    }
}
