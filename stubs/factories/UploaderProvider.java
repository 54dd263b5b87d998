package factories;

/** Stands in for datatransport's Provider of its Uploader. */
public interface UploaderProvider {
    Object get();
}
