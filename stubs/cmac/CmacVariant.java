package cmac;

/** Stands in for Tink's AesCmacParameters.Variant: how the output is prefixed. */
public final class CmacVariant {
    public static final CmacVariant TINK = new CmacVariant("TINK");
    public static final CmacVariant CRUNCHY = new CmacVariant("CRUNCHY");
    public static final CmacVariant LEGACY = new CmacVariant("LEGACY");
    public static final CmacVariant NO_PREFIX = new CmacVariant("NO_PREFIX");

    public final String name;

    private CmacVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
