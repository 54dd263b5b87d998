package sinks;

/** Stands in for Play Billing's internal log sink that a client builder is given; it keeps nothing. */
public final class StatsSink {
    public final int kind;

    public StatsSink(int kind) {
        this.kind = kind;
    }
}
