package app.descriptors;

import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.serialinternal.GeneratedDescriptor;

/**
 * Stands in for two small library iterators merged by kind: a serial descriptor's element names
 * (kotlinx.serialization) and, for a ViewGroup, its children (androidx.core's ViewGroup.children).
 */
public final class MultiIterator implements Iterator<Object> {
    private final Object source;
    private final int count;
    private int index;

    public MultiIterator(GeneratedDescriptor descriptor) {
        this.source = descriptor;
        this.count = descriptor.names.length;
    }

    public MultiIterator(ViewGroup group, int kind) {
        this.source = group;
        this.count = group.getChildCount();
    }

    @Override
    public boolean hasNext() {
        return index < count;
    }

    @Override
    public Object next() {
        if (index >= count) {
            throw new NoSuchElementException();
        }
        int i = index++;
        return source instanceof ViewGroup ? ((ViewGroup) source).getChildAt(i) : ((GeneratedDescriptor) source).names[i];
    }
}
