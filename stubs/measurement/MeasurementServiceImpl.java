package measurement;

/** Stand-in for Google Analytics' in-process service: its tracker. */
public class MeasurementServiceImpl {
    public final Tracker tracker;

    public MeasurementServiceImpl(Tracker tracker) {
        this.tracker = tracker;
    }
}
