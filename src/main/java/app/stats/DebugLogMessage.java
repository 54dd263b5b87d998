/*
 * Holds a fixed set of shared, argument-free message suppliers for debug logging. Each constant
 * differs only in its local code, and invoke maps that code to one constant string. A caller
 * passes a constant wherever a Function0 is expected, so the text is produced only if it is
 * requested.
 */
package app.stats;

import app.util2.BaseLambda;
import kotlin.jvm.functions.Function0;

public final class DebugLogMessage extends BaseLambda implements Function0 {
    /**
     * Every constant passes arity 0 to the base class, matching the zero-argument invoke of
     * Function0. The second argument selects the message.
     */
    public static final DebugLogMessage ADD_DAU = new DebugLogMessage(0, 0);
    public static final DebugLogMessage NO_DAU_MISSING = new DebugLogMessage(0, 1);
    public static final DebugLogMessage NO_INTERNET = new DebugLogMessage(0, 2);
    public static final DebugLogMessage CDO_NOT_RETRIEVED = new DebugLogMessage(0, 3);
    public static final DebugLogMessage NULL_KEY_REMOVED = new DebugLogMessage(0, 4);
    public static final DebugLogMessage INIT_REQUESTED = new DebugLogMessage(0, 5);
    public static final DebugLogMessage SERVER_RESPONSE_FAILED = new DebugLogMessage(0, 6);
    public static final DebugLogMessage ADD_DAU_NOT_SYNTHETIC = new DebugLogMessage(0, 7);
    public static final DebugLogMessage CONFIG_DISPATCHING = new DebugLogMessage(0, 8);
    public static final DebugLogMessage STATS_DISPATCHING = new DebugLogMessage(0, 9);
    public static final DebugLogMessage NOT_MAIN_PROCESS = new DebugLogMessage(0, 10);
    public static final DebugLogMessage DB_EMPTY = new DebugLogMessage(0, 11);
    public static final DebugLogMessage REQUESTING_CONFIG = new DebugLogMessage(0, 12);
    /**
     * Codes 0 to 11 each have their own case. Any other value falls to the default message.
     */
    public final int local;

    public DebugLogMessage(int arity, int local) {
        super(arity);
        this.local = local;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.local) {
            case 0:
                return "addDausIfMissing: adding 1 DAU for today + synthetic DAU(s)";
            case 1:
                return "addDausIfMissing: no DAUs missing";
            case 2:
                return "sendConfigRequest: could not request config, no internet connection";
            case 3:
                return "cdo installation detected and clientID is not retrieved yet";
            case 4:
                return "Removed key value pair with a null key from optional param map";
            case 5:
                return "init requested";
            case 6:
                return "Server JSON response not successful";
            case 7:
                return "addDausIfMissing: adding 1 DAU as synthetic = false";
            case 8:
                return "sendConfigRequest: currently dispatching. Wait until next round";
            case 9:
                return "sendStatsRequest: currently dispatching. Wait until next round";
            case 10:
                return "Not main process, returning";
            case 11:
                return "generateStatsRequest: Not sending stats as DB is empty";
            // The default branch is reached by REQUESTING_CONFIG with code 12, and also by any
            // instance built with an unlisted code. For example, new DebugLogMessage(0, 99)
            // returns the same requesting-config text.
            default:
                obj = "sendConfigRequest: requesting config";
                break;
        }
        return obj;
    }
}
