package markers;

/** Stands in for kotlin.jvm.internal.markers.KMutableList under a shrunk name. */
public interface MutableListMarker extends kotlin.jvm.internal.markers.KMutableList {}
