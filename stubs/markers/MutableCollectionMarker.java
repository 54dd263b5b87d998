package markers;

/** Stands in for kotlin.jvm.internal.markers.KMutableCollection under a shrunk name. */
public interface MutableCollectionMarker extends kotlin.jvm.internal.markers.KMutableCollection {}
