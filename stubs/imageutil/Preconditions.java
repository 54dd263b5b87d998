package imageutil;

/** Stands in for Glide's Preconditions under a shrunk name. */
public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T value, String message) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(value, message);
    }
}
