/*
 * Value type that pairs a field name with a property map; equality and hashing cover both, so two
 * descriptors made by of with the same name are equal and hash alike.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

/**
 * A field described by its name and a map of further properties.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) o;
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        // Multiplies the name hash by 31 and adds the map hash, which matches equals: equal names
        // and maps always give equal hashes.
        return (name.hashCode() * 31) + properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the map values are printed, so the keys never appear in the text.
        return "FieldDescriptor{"
                + "name=" + name + ", properties=" + properties.values()
                + "}";
    }
}
