/*
 * Walks a LinkedEntryMap from head along next links, reading the map's links at each step rather
 * than fixing a range when it is created. beforeStart means next has not yet been called, so
 * hasNext and next start from map.head.
 */
package app.collections;

import java.util.Iterator;

public final class ForwardIterator extends RemovalAware implements Iterator {

    public final LinkedEntryMap map;

    public Node current;
    public boolean beforeStart;

    public ForwardIterator(LinkedEntryMap map) {
        super();

        this.map = map;
        this.beforeStart = true;
    }

    @Override
    public void onEntryRemoved(Node entry) {
        if (entry == current) {
            current = current.previous;
            beforeStart = current == null;
        }
    }

    @Override
    public boolean hasNext() {
        if (beforeStart) {
            return map.head != null;
        } else {
            return current != null && current.next != null;
        }
    }

    @Override
    public Object next() {
        if (beforeStart) {
            beforeStart = false;
            current = map.head;
        } else {
            current = current != null ? current.next : null;
        }
        return current;
    }
}
