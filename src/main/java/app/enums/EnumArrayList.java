/*
 * Read-only List over an array of enum constants whose lookups rely on each constant sitting at
 * the index of its ordinal. Serialization swaps the list for an EnumListProxy that stores only the
 * enum class, and reading it back rebuilds the list from that class's constants.
 */
package app.enums;

import java.io.Serializable;

import app.collect.ArrayUtils;
import app.collect.ListBase;
import app.common.CollectionAdds;

import app.util2.h_2;

/**
 * List view over an array of enum constants; it is serialized through {@link EnumListProxy}.
 */
public final class EnumArrayList extends ListBase
        implements EnumConstantList,
        Serializable {
    public final Enum[] entries;

    public EnumArrayList(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    /**
     * Java serialization calls this in place of writing the object, so the array itself is never
     * written.
     */
    private final Object writeReplace() {
        return new EnumListProxy(this.entries);
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object object) {
        if (!(object instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) object;
        h_2.f(element, "element");
        // A constant of this enum sits at the index of its ordinal.
        return ArrayUtils.getOrNull(element.ordinal(), this.entries) == element;
    }

    @Override
    public final Object get(int index) {
        int size = this.entries.length;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(CollectionAdds.join("index: ", ", size: ", index, size));
        }

        return this.entries[index];
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) object;
        h_2.f(element, "element");
        int ordinal = element.ordinal();
        // Example: for constants A, B, C in order, indexOf(C) checks entries[2], finds C there and
        // returns 2.
        if (ArrayUtils.getOrNull(ordinal, this.entries) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (!(object instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) object;
        h_2.f(element, "element");
        // Each constant appears at most once, so the last index is always the same as the first.
        return this.indexOf(element);
    }
}
