package eventrules;

import java.util.HashMap;
import java.util.HashSet;

/** Stand-in for the Facebook SDK's sensitive-parameter rules: loaded from fetched settings (none here). */
public final class NameRules {
    public static final NameRules INSTANCE = new NameRules();
    public static HashSet names = new HashSet();
    public static HashMap mappings = new HashMap();
    public static boolean enabled;

    public void load() {
        names = new HashSet();
        mappings = new HashMap();
    }
}
