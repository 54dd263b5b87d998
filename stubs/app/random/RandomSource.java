package app.random;

import kotlin.random.Random;

/** Stands in for kotlin.random.Random's companion under a shrunk name: DEFAULT is Random.Default. */
public final class RandomSource {
    public static final Random DEFAULT = Random.Default;

    private RandomSource() {}
}
