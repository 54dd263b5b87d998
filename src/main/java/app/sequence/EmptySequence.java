/*
 * A single shared sequence with no items. Iterating it gives the shared empty iterator, and take
 * with any count returns this same instance.
 */
package app.sequence;

import app.collect.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements ItemSequence, IndexedSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // app.sequence.IndexedSequence
    public final ItemSequence take(int i) {
        return INSTANCE;
    }

    @Override // app.sequence.ItemSequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
