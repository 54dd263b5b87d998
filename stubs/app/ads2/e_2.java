package app.ads2;

import java.util.List;

/** Stands in for Play measurement's script-engine argument check under a shrunk name: t0 wants exactly count args. */
public final class e_2 {
    private e_2() {}

    public static void t0(String operation, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(operation + " operation requires " + count + " parameters found " + args.size());
        }
    }
}
