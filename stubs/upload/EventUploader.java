package upload;

/** Stand-in for datatransport's Uploader: no network, nothing is uploaded. */
public class EventUploader {
    public void upload(Object transportContext, int attemptNumber, Runnable callback) {
        callback.run();
    }
}
