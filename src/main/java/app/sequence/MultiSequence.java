/*
 * A sequence whose iterator is chosen by kind. Kind 0 gives a MultiSequenceIterator over this
 * object, kind 1 the stored Iterator itself, kind 2 the characters of a CharSequence, and any
 * other kind a MultiIterator over a FastScrollerView.
 */
package app.sequence;

import app.descriptors.MultiIterator;

import app.text.CharSequenceIterator;

import com.reddit.indicatorfastscroll.FastScrollerView;

import java.util.Iterator;

public final class MultiSequence implements ItemSequence {
    public final int kind;
    public final Object source;

    public MultiSequence(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // app.sequence.ItemSequence
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return new MultiSequenceIterator(this);
            case 1:
                // Kind 1 returns the same stored iterator every time. Such a sequence can be
                // walked only once, and any later walk resumes where the last one stopped.
                return (Iterator) obj;
            case 2:
                return new CharSequenceIterator((CharSequence) obj);
            default:
                return new MultiIterator((FastScrollerView) obj, 5);
        }
    }
}
