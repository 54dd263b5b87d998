/*
 * Joins List with the iterable marker and declares no members of its own.
 */
package collections;

import java.util.Collection;
import java.util.List;

public interface ReadOnlyList extends List, Collection, markers.IterableMarker {
}
