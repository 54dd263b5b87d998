/*
 * An Iterable whose iterator depends on a kind fixed at construction. Kind 0 iterates a
 * TextSequence, kind 1 iterates a GeneratedDescriptor through MultiIterator, and any other kind
 * iterates a DispatchTask's argument array. A new iterator is built on every call.
 */
package app.sequence;

import app.descriptors.MultiIterator;

import app.markers.IterableMarker;

import app.serialinternal.GeneratedDescriptor;

import app.sqlite.DispatchTask;

import app.text.TextSequence;
import app.text.TextSequenceIterator;

import app.util2.Intrinsics;

import java.util.Iterator;

public final class MultiIterable implements Iterable, IterableMarker {
    public final int kind;
    public final Object source;

    public MultiIterable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return new TextSequenceIterator((TextSequence) obj);
            case 1:
                return new MultiIterator((GeneratedDescriptor) obj);
            default:
                // The task's argument must be an Object[], or the cast throws ClassCastException.
                // Each element comes back paired with its index through CountingIterator's mode 1.
                return new CountingIterator(Intrinsics.arrayIterator((Object[]) ((DispatchTask) obj).argument));
        }
    }
}
