/*
 * Joins List with the mutable collection and mutable list markers and declares no members.
 */
package collections;

import java.util.Collection;
import java.util.List;

public interface ListView extends List, Collection, markers.MutableCollectionMarker, markers.MutableListMarker {
}
