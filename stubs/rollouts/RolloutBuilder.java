package rollouts;

/** Stand-in for Firebase's RolloutAssignment builder; bit 0 of setFields marks the template version set. */
public final class RolloutBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFields;

    public RolloutAssignment build() {
        if (parameterValue == null || (setFields & 1) == 0) {
            throw new IllegalStateException("Missing required properties");
        }
        return new RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
