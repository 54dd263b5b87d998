package cmac;

/** Stands in for Tink's AesCmacParameters: key size in bytes, tag size in bytes, variant. */
public final class AesCmacParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final CmacVariant variant;

    public AesCmacParameters(int keySizeBytes, int tagSizeBytes, CmacVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
