package configinternal;

/** Stand-in for Firebase's ConfigFetchHandler constants: the backoff steps, in minutes. */
public class FetchHandler {
    public static final int[] retryIntervals = {2, 4, 8, 16, 32, 64, 128, 256};
}
