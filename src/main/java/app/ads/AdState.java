/*
 * Process-wide ad flags shared across activities and listeners, both starting false.
 */
package app.ads;

public abstract class AdState {
    public static Boolean adShowing;
    public static Boolean fetchStarted;

    static {
        Boolean bool = Boolean.FALSE;
        fetchStarted = bool;
        adShowing = bool;
    }
}
