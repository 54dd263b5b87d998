package app.common;

/**
 * Stands in for a base class of Kotlin's multi-file facade kotlin.sequences.SequencesKt (the
 * facade parts extend one another); the code calls nothing on it.
 */
public abstract class UtilBase {}
