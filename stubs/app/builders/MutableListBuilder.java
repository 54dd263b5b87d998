package app.builders;

/** Stands in for Kotlin's ListBuilder under the name the result mapper uses (AppHelpers.build makes it read-only). */
public final class MutableListBuilder extends java.util.ArrayList<Object> {
}
