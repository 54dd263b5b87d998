package app.sequence;

/** Stands in for kotlin.sequences.Sequence under a shrunk name. */
public interface ItemSequence extends kotlin.sequences.Sequence {}
