/*
 * Limits a MultiSequence to its first count items, and the constructor rejects a negative count.
 * Iteration goes through CountingIterator's counting mode.
 */
package app.sequence;

import java.util.Iterator;

public final class TakeSequence implements ItemSequence, IndexedSequence {
    public final MultiSequence sequence;
    public final int count;

    public TakeSequence(MultiSequence multiSequence, int i) {
        this.sequence = multiSequence;
        this.count = i;
        if (i >= 0) {
            return;
        }
        throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
    }

    @Override // app.sequence.IndexedSequence
    public final ItemSequence take(int i) {
        // Taking at least the current count changes nothing, so this same object is returned. A
        // smaller count builds a new TakeSequence over the same source; for example, take(3) on a
        // take of 5 gives a take of 3 rather than a nested one.
        if (i >= this.count) {
            return this;
        }
        return new TakeSequence(this.sequence, i);
    }

    @Override // app.sequence.ItemSequence
    public final Iterator iterator() {
        return new CountingIterator(this);
    }
}
