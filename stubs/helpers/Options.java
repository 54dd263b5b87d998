package helpers;

/** Stands in for the coroutine defaults' options holder: three optional parts and Kotlin's default mask. */
public final class Options {
    public final Object first;
    public final Object second;
    public final Object third;

    public Options(Object first, Object second, Object third, int mask) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
