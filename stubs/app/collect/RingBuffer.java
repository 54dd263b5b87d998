package app.collect;

/**
 * Stands in for Kotlin's internal RingBuffer under a shrunk name: size elements stored from
 * startIndex in a fixed array of capacity slots, wrapping at its end (what RingBufferIterator reads).
 */
public final class RingBuffer {
    public final Object[] elements;
    public final int capacity;
    public int startIndex;
    public int size;

    public RingBuffer(Object[] elements, int filledSize) {
        this.elements = elements;
        this.capacity = elements.length;
        this.size = filledSize;
    }
}
