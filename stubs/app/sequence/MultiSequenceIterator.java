package app.sequence;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Stands in for a Kotlin sequence's iterator under a shrunk name (MultiSequence kind 0): walks the
 * sequence's source, an Iterable or an array.
 */
public final class MultiSequenceIterator implements Iterator<Object> {
    private final Iterator<?> delegate;

    public MultiSequenceIterator(MultiSequence sequence) {
        Object source = sequence.source;
        delegate = source instanceof Object[] ? Arrays.asList((Object[]) source).iterator() : ((Iterable<?>) source).iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
