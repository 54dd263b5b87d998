package measurement;

/** Stand-in for Google Analytics' API object: its component. */
public class MeasurementApi {
    public final Object owner;

    public MeasurementApi(Object owner) {
        this.owner = owner;
    }
}
