package app.range;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

/** Stands in for Kotlin's IntProgression under a shrunk name: first to last (inclusive) by step. */
public final class IndexRange implements Iterable<Integer> {
    private final IntProgression progression;

    public IndexRange(int first, int last, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return progression.iterator();
    }
}
