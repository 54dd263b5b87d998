package uptime;

/** Stands in for datatransport's UptimeClock: elapsed real time. */
public class UptimeClock extends timesource.EventClock {
    public UptimeClock(int kind) {
        super(kind);
    }
}
