package u5;

import java.util.Collections;
import java.util.List;

/** Stands in for Kotlin's createListBuilder (e) and build (c: the read-only list) under a shrunk name. */
public final class a_2 {
    private a_2() {}

    public static f8.c_2 e() {
        return new f8.c_2();
    }

    public static List<Object> c(f8.c_2 builder) {
        return Collections.unmodifiableList(builder);
    }
}
