package a6;

import java.nio.charset.StandardCharsets;

/**
 * Two library classes the shrinker merged under one name: WorkManager's Operation.State (the base of
 * o1.v_2 SUCCESS and o1.t_2 FAILURE; a plain instance is IN_PROGRESS) and Kotlin's
 * ByteArray.decodeToString (n).
 */
public class u0_2 {
    public static String n(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
