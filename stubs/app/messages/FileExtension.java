package app.messages;

/** Stands in for Lottie's FileExtension: the cached file kinds and their extensions. */
public enum FileExtension {
    JSON(".json"), ZIP(".zip"), GZIP(".gz");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }
}
