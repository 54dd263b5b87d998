package app.ads2;

/** Stands in for Play measurement's script-engine scope under a shrunk name: C its evaluator. */
public final class l_2 {
    public Object C;
}
