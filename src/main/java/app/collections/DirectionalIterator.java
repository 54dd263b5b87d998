/*
 * Iterates a linked run of Node entries between a start and an end node, following next links when
 * direction is 0 and previous links otherwise. Because it extends RemovalAware, the owning map
 * calls onEntryRemoved before it unlinks a node, and the iterator then moves its end bound and
 * pending node so it never follows a removed node's cleared links.
 */
package app.collections;

import java.util.Iterator;

public final class DirectionalIterator extends RemovalAware implements Iterator {
    public Node end;
    public Node next;
    // 0 walks from head to tail, any other value from tail to head
    public final int direction;

    public DirectionalIterator(Node start, Node end, int dir) {
        super();

        this.direction = dir;
        this.end = end;
        this.next = start;
    }

    @Override
    public void onEntryRemoved(Node entry) {
        Node nextNode = null;
        if (this.end == entry && entry == this.next) {
            this.next = null;
            this.end = null;
        }

        if (this.end == entry) {
            switch (direction) {
                case 0:
                    end = end.previous;
                    break;
                default:
                    end = end.next;
                    break;
            }
        }

        if (this.next == entry) {
            if (this.next != this.end && this.end != null) {
                nextNode = nextNode(this.next);
            }
            this.next = nextNode;
        }
    }

    public Node nextNode(Node start) {
        switch (direction) {
            case 0: {
                return start.next;
            }
            default: {
                return start.previous;
            }
        }
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        Node result = next;

        // The end node is returned last. A null end, as with an empty map, stops iteration after
        // the current node.
        if (next == end || end == null) {
            next = null;
        } else {
            next = nextNode(next);
        }
        return result;
    }
}
