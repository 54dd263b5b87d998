/*
 * A key-value entry linked into a LinkedEntryMap through its mutable next and previous fields. Key
 * and value are final, so setValue always throws.
 */
package app.collections;

import java.util.Map;

public final class Node implements Map.Entry {

    public final Object key;
    public final Object value;

    public Node next;
    public Node previous;

    public Node(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node entry = (Node) obj;
        return this.key.equals(entry.key) && this.value.equals(entry.value);
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public Object setValue(Object v) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
