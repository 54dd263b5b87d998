package eventrules;

import java.util.HashMap;

/** Stand-in for the Facebook SDK's event-matching rules: loaded from fetched settings (none here). */
public final class MatchRules {
    public static final MatchRules INSTANCE = new MatchRules();
    public static HashMap rules = new HashMap();
    public static boolean enabled;

    public void load() {
        rules = new HashMap();
    }
}
