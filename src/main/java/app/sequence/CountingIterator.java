/*
 * Iterates in one of two modes fixed by the constructor that built it. Mode 0 yields at most count
 * items from a TakeSequence's underlying sequence and lowers count on each next. Mode 1 wraps any
 * iterator and pairs each item with its zero-based position as an IndexedValue. Both modes share
 * the count field, and neither supports removal.
 */
package app.sequence;

import kotlin.collections.IndexedValue;

import app.collect.ListUtils;

import app.markers.IterableMarker;

import app.util2.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CountingIterator implements Iterator, IterableMarker {
    // mode 0: items left to take; mode 1: index of the next item
    public int count;
    public final Iterator iterator;
    public final int mode;

    public CountingIterator(TakeSequence takeSequence) {
        this.mode = 0;
        this.count = takeSequence.count;
        this.iterator = takeSequence.sequence.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // The budget is checked first, so once count reaches 0 iteration stops without
                // consulting the underlying iterator.
                return this.count > 0 && this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                int i = this.count;
                // A spent budget throws before any item is consumed. For example, take 2 over [a,
                // b, c] gives a, then b, and the third call throws here.
                if (i == 0) {
                    throw new NoSuchElementException();
                }
                this.count = i - 1;
                return this.iterator.next();
            default:
                int i2 = this.count;
                this.count = i2 + 1;
                // A negative index means the counter has wrapped past Integer.MAX_VALUE, which is
                // reported through ListUtils.throwIndexOverflow.
                if (i2 < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                Object next = this.iterator.next();
                return new IndexedValue(i2, next);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * count keeps the int default of 0, so the first item is paired with index 0.
     */
    public CountingIterator(Iterator iterator) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.iterator = iterator;
    }
}
