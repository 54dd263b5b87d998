package eventrules;

import java.util.HashSet;

/** Stand-in for the Facebook SDK's restrictive-data rules: the restricted names from fetched settings. */
public final class RestrictionRules {
    public static final RestrictionRules INSTANCE = new RestrictionRules();
    public static HashSet restrictions;
    public static boolean enabled;
}
