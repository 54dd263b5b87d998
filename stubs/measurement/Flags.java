package measurement;

/** Stand-in for Google Analytics' flags the upload code reads, at their defaults. */
public class Flags {
    public static final Flag uploadBatchesEnabled = new Flag(Boolean.FALSE);
    public static final Flag maxUploadBatches = new Flag(10);
    public static final Flag maxRetries = new Flag(5);
    public static final Flag retryBaseMillis = new Flag(1000L);
    public static final Flag retryMaxMillis = new Flag(60000L);
    public static final Flag clearDefaultParamsOnEmpty = new Flag(Boolean.TRUE);
    public static final Flag defaultParamsBackfill = new Flag(Boolean.FALSE);
}
