package app.codec;

/** Stand-in for the ads SDK's JSON writer constants, read only to start the class. */
public final class Constants {
    public static final Object defaultValue = null;

    private Constants() {}
}
