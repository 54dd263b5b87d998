/*
 * Keeps Node entries in a doubly linked list from head to tail, with a size counter, and compares,
 * hashes and prints itself by walking that list. Each iterator() call registers a
 * DirectionalIterator in a WeakHashMap, so remove can tell every registered iterator about an
 * entry before unlinking it. Iterators that callers drop leave the registry once they are
 * garbage-collected.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable {

    /**
     * Weak keys let registered iterators be collected once nothing else holds them.
     */
    public final WeakHashMap iterators;
    public int size;
    public Node tail;
    public Node head;

    public LinkedEntryMap() {
        this.iterators = new WeakHashMap();
        this.size = 0;
    }

    /**
     * Scans from head using equals on each stored key, so lookup cost grows with size. Returns
     * null when no key matches.
     */
    public Node find(Object key) {
        Node node = this.head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Returns the removed value, or null when the key is absent.
     */
    public Object remove(Object key) {
        Node entryToRemove = find(key);
        if (entryToRemove == null) {
            return null;
        }
        this.size--;
        WeakHashMap weakHashMap = this.iterators;
        if (!weakHashMap.isEmpty()) {
            // Iterators are notified while the entry's previous and next links are still intact,
            // because they step along those links to repair their position.
            for (RemovalAware iter : (Set<RemovalAware>) weakHashMap.keySet()) {
                iter.onEntryRemoved(entryToRemove);
            }
        }
        Node prevNode = entryToRemove.previous;
        if (prevNode != null) {
            prevNode.next = entryToRemove.next;
        } else {
            this.head = entryToRemove.next;
        }
        Node nextNode = entryToRemove.next;
        if (nextNode != null) {
            nextNode.previous = prevNode;
        } else {
            this.tail = prevNode;
        }
        // Clearing the removed node's links means it can no longer lead back into the list.
        entryToRemove.next = null;
        entryToRemove.previous = null;
        return entryToRemove.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap other = (LinkedEntryMap) obj;
        if (this.size != other.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = other.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            Object thatNext = otherIterator.next();
            if ((next == null && thatNext != null) || (next != null && !next.equals(thatNext))) {
                return false;
            }
        }
        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int h = 0;
        while (iterator.hasNext()) {
            h += ((Map.Entry) iterator.next()).hashCode();
        }
        return h;
    }

    @Override
    public final Iterator iterator() {
        DirectionalIterator directionalIterator = new DirectionalIterator(this.head, this.tail, 0);
        this.iterators.put(directionalIterator, Boolean.FALSE);
        return directionalIterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = iterator();

        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");

        return builder.toString();
    }
}
