package measurement;

/** Stand-in for Google Analytics' upload-batch query. */
public class UploadBatchQuery {
}
