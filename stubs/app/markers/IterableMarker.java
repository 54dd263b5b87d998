package app.markers;

/** Stands in for kotlin.jvm.internal.markers.KMappedMarker under a shrunk name. */
public interface IterableMarker extends kotlin.jvm.internal.markers.KMappedMarker {}
