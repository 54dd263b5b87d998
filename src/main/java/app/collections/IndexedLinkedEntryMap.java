/*
 * Looks keys up in nodeIndex instead of scanning the list as the base class does, and removes the
 * key from that index after the base removal has unlinked the node.
 */
package app.collections;

import java.util.HashMap;

public final class IndexedLinkedEntryMap extends LinkedEntryMap {

    public final HashMap nodeIndex = new HashMap();

    @Override
    public final Node find(Object key) {
        return (Node) nodeIndex.get(key);
    }

    @Override
    public final Object remove(Object key) {
        Object removedValue = super.remove(key);
        nodeIndex.remove(key);
        return removedValue;
    }
}
