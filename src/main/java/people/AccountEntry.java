/*
 * Holds a contacts account as a value compared by name, type and label together.
 */
package people;

import java.util.Objects;

/** A contacts account: its name, its type and the label shown for it. */
public final class AccountEntry {
    public final String name;
    public final String type;
    public final String label;

    public AccountEntry(String name, String type, String label) {
        this.name = name;
        this.type = type;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        // All three strings must match; two entries for the same account with different labels
        // count as different.
        return other instanceof AccountEntry && ((AccountEntry) other).name.equals(name) && ((AccountEntry) other).type.equals(type)
                && ((AccountEntry) other).label.equals(label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, label);
    }
}
