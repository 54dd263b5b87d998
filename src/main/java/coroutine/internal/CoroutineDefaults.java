/*
 * Keeps one Options value built once at class load, and a static slot, sharedOptions, that nothing
 * here assigns.
 */
package coroutine.internal;

import helpers.Options;

public abstract class CoroutineDefaults {

    public static final Options defaultOptions;
    public static Options sharedOptions;

    static {
        defaultOptions = new Options(null, null, null, 19);
    }
}
