/*
 * Lazily yields only the items of a MultiSequence that a predicate accepts. Each iterator call
 * builds a fresh FilteringIterator, so the source is read again for every iteration.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function1;

public final class FilteredSequence implements ItemSequence {
    public final MultiSequence sequence;
    public final FunctionBase predicate;

    public FilteredSequence(MultiSequence multiSequence, Function1 function1) {
        this.sequence = multiSequence;
        // Stored as FunctionBase; FilteringIterator casts it back to Function1 when it invokes it.
        this.predicate = (FunctionBase) function1;
    }

    @Override // app.sequence.ItemSequence
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
