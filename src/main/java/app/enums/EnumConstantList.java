package app.enums;

import java.util.List;

import app.markers.IterableMarker;

/**
 * A read-only list of the constants of an enum class.
 */
public interface EnumConstantList extends List, IterableMarker {
}
