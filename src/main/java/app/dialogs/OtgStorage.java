/*
 * Singleton marker, a subclass of c_2 built with 8, that stands for the OTG storage kind. All
 * instances compare equal, and toString gives "Otg".
 */
package app.dialogs;

public final class OtgStorage extends com.bumptech.glide.c_2 {
    public static final OtgStorage INSTANCE = new OtgStorage(8);

    public OtgStorage(int i) {
        super(i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtgStorage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant because every instance is equal, which keeps hashing consistent with equals.
        return -1547583624;
    }

    @Override
    public String toString() {
        return "Otg";
    }
}
