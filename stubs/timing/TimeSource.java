package timing;

/** Stand-in for Firebase's Clock. */
public class TimeSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
