package app.dialogs;

/**
 * Stateless marker. All instances are equal, which the fixed hash matches; compare with equals,
 * not identity.
 */
public final class SdCardStorage extends com.bumptech.glide.c_2 {
    public static final SdCardStorage INSTANCE = new SdCardStorage(8);

    public SdCardStorage(int i) {
        super(i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdCardStorage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1786022677;
    }

    @Override
    public String toString() {
        return "SdCard";
    }
}
