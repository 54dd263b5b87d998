package collect;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stands in for kotlin.collections.SetsKt.minus under the name the code calls (element first). */
public final class SetUtils {
    private SetUtils() {}

    public static LinkedHashSet minus(Object element, Set set) {
        return (LinkedHashSet) kotlin.collections.SetsKt.minus(set, element);
    }
}
