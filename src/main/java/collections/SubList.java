/*
 * Presents a window onto a persistent list without copying it: each index is shifted by the offset
 * into the source, and the size is fixed at construction.
 */
package collections;

import checks.Preconditions;

import collect.BaseList;

import collections.persistent.BasePersistentList;

import java.util.List;

public final class SubList extends BaseList implements ReadOnlyList {
    public final BasePersistentList list;
    public final int offset;
    public final int size;

    public SubList(BasePersistentList collection, int i, int i2) {
        super(0);
        this.list = collection;
        this.offset = i;
        Preconditions.checkRangeIndexes(i, i2, collection.getSize());
        // The size is end minus start, so equal bounds give an empty view.
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.size);
        return this.list.get(i + this.offset);
    }

    @Override
    public final List subList(int i, int i2) {
        Preconditions.checkRangeIndexes(i, i2, this.size);
        BasePersistentList source = this.list;
        int i3 = this.offset;
        // Nested ranges are mapped onto the source list: with offset 2, subList(1, 3) becomes
        // SubList(source, 3, 5), so views never stack on one another.
        return new SubList(source, i + i3, i3 + i2);
    }
}
