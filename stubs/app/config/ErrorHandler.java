package app.config;

/**
 * Stands in for small library callbacks merged by kind: 11-13 and others name Firebase's
 * library-version extractors (target SDK, min SDK, device form, installer), read by their component
 * factory; 23-25 the Facebook SDK's report features.
 */
public final class ErrorHandler implements com.facebook.internal.m_2 {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    /** Feature callback (23 crash, 24 error, 25 ANR reports): the stand-in SDK keeps no reports, so it only records the answer. */
    @Override
    public void h(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled;

    /** Play Billing's timeout report: the last result is kept. */
    public static Object lastReport;

    public static void report(Object result) {
        lastReport = result;
    }
}
