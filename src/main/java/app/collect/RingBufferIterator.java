/*
 * Walks a RingBuffer's elements in order, starting at startIndex and wrapping at capacity, until
 * size elements have been read. The state field drives it: 0 means nothing has been fetched, 1
 * means a fetched value is waiting, 2 means the buffer is exhausted and 3 is set while fetching.
 * hasNext fetches lazily through advance, and next hands back the fetched value and resets the
 * state to 0. The view is read-only: remove always throws.
 */
package app.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.IterableMarker;

public final class RingBufferIterator implements Iterator, IterableMarker {
    public int state;
    public Object value;

    public final RingBuffer buffer;
    public int remaining;
    public int index;

    public RingBufferIterator(RingBuffer buffer) {
        this.buffer = buffer;
        remaining = buffer.size;
        index = buffer.startIndex;
    }

    public final boolean advance() {
        state = 3;
        if (remaining == 0) {
            state = 2;
        } else {
            RingBuffer ringBuffer = this.buffer;
            Object[] objArr = ringBuffer.elements;
            value = objArr[index];
            state = 1;
            // Wraps with modulo: with capacity 4, startIndex 3 and size 2, the reads are index 3
            // and then index 0.
            index = (index + 1) % ringBuffer.capacity;
            remaining--;
        }
        return this.state == 1;
    }

    @Override
    public boolean hasNext() {
        switch (state) {
            case 0:
                return advance();
            case 1:
                return true;
            case 2:
                return false;
            default:
                throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
    }

    @Override
    public Object next() {
        int i = state;
        if (i == 1) {
            state = 0;
        } else{
        // From state 0 or 3, next fetches first; in state 2, or when nothing remains, it throws
        // NoSuchElementException.
        if (i != 2 && advance()) {
            state = 0;
        }
        else
            throw new NoSuchElementException();
        }
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  
}
