package app.storage;

/**
 * Marker interface with no members; SecondaryStatsDaoHolder implements it.
 */
public interface StatsDaoGroup {
}
