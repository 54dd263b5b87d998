package measurement;

/** Stand-in for Google Analytics' upload endpoint: its type. */
public class UploadEndpoint {
    public final int type;

    public UploadEndpoint(int type) {
        this.type = type;
    }
}
