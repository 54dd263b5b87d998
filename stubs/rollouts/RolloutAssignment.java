/*
 * Equality and hashing compare the joined toString text, not each field as Firebase's generated
 * class does.
 */
package rollouts;

/** Stand-in for Firebase's RolloutAssignment: one rollout's variant and parameter value. */
public final class RolloutAssignment {
    public static final int FORMAT = 1;

    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RolloutAssignment && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return rolloutId + '/' + variantId + '/' + parameterKey + '=' + parameterValue + '@' + templateVersion;
    }
}
