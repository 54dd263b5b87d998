/*
 * Walks a FilteredSequence's source iterator one matching item ahead. hasNext and next search for
 * the next match only when nextState is -1, and the match is cached in nextItem. next hands the
 * item out and resets the state, so the following call searches again. Repeated hasNext calls
 * therefore consume no extra source items.
 */
package app.sequence;

import app.markers.IterableMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class FilteringIterator implements Iterator, IterableMarker {
    public final Iterator iterator;
    public final FilteredSequence sequence;
    // -1: next item not looked up yet, 0: no more items, 1: next item is ready
    public int nextState = -1;
    public Object nextItem;

    public FilteringIterator(FilteredSequence filteredSequence) {
        this.sequence = filteredSequence;
        this.iterator = filteredSequence.sequence.iterator();
    }

    /**
     * Pulls source items until the predicate accepts one or the source runs out, and rejected
     * items are dropped. For example, with an even-number test over [1, 3, 4], 1 and 3 are
     * skipped, then 4 is cached and the state becomes 1.
     */
    public final void calcNext() {
        Iterator it;
        do {
            it = this.iterator;
            if (!it.hasNext()) {
                this.nextState = 0;
                return;
            }
            Object next = it.next();
            if (((Boolean) ((Function1) this.sequence.predicate).invoke(next)).booleanValue()) {
                this.nextItem = next;
                this.nextState = 1;
                return;
            }
        } while (it.hasNext());
        this.nextState = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState != 0) {
            Object obj = this.nextItem;
            // The cached reference is cleared so the iterator no longer holds an item it has
            // already returned.
            this.nextItem = null;
            this.nextState = -1;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
