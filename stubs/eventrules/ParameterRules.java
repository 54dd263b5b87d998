package eventrules;

import java.util.ArrayList;

/** Stand-in for the Facebook SDK's parameter-filtering rules: loaded from fetched settings (none here). */
public final class ParameterRules {
    public static final ParameterRules INSTANCE = new ParameterRules();
    public static ArrayList rules = new ArrayList();
    public static boolean enabled;

    public void load() {
        rules = new ArrayList();
    }
}
