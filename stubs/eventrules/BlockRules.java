package eventrules;

import org.json.JSONArray;

/** Stand-in for the Facebook SDK's blocklisted-event rules: the blocklist from fetched settings. */
public final class BlockRules {
    public static final BlockRules INSTANCE = new BlockRules();
    public static JSONArray config;
    public static boolean enabled;
}
