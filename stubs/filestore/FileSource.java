package filestore;

/** Stands in for the source a pending file was produced by. */
public interface FileSource {
}
