/*
 * A sequence that can also be cut down to at most a given number of items.
 */
package app.sequence;

public interface IndexedSequence extends ItemSequence {
    ItemSequence take(int i);
}
