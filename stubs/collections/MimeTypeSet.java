package collections;

import java.util.LinkedHashSet;

/**
 * Stands in for kotlin.collections.builders.SetBuilder (what buildSet fills) under a shrunk name:
 * a set that can be frozen, after which it refuses changes.
 */
public final class MimeTypeSet extends LinkedHashSet<String> {
    private boolean frozen;

    public MimeTypeSet freeze() {
        frozen = true;
        return this;
    }

    @Override
    public boolean add(String element) {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }

    @Override
    public boolean remove(Object element) {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
        return super.remove(element);
    }

    @Override
    public void clear() {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
        super.clear();
    }
}
