package f8;

import java.util.ArrayList;

/** Stands in for Kotlin's ListBuilder under a shrunk name (u5.a_2 makes and builds one). */
public final class c_2 extends ArrayList<Object> {
}
