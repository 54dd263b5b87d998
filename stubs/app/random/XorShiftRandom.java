package app.random;

/**
 * Stands in for kotlin.random.XorWowRandom (internal there, its state private) under a shrunk
 * name: the code seeds the six state words itself, as Kotlin's constructor does (x, y, z, w, v,
 * addend), and draws with nextInt, Marsaglia's xorwow step as Kotlin runs it.
 */
public final class XorShiftRandom {
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int state5;

    public int nextInt() {
        int t = state0;
        t ^= t >>> 2;
        state0 = state1;
        state1 = state2;
        state2 = state3;
        int v0 = state4;
        state3 = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        state4 = t;
        state5 += 362437;
        return t + state5;
    }
}
