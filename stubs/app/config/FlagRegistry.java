package app.config;

import adclient.AdFlags;

/** Stand-in for Google Mobile Ads' flag registry, as its request code names it. */
public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final AdFlags.Reader flags = AdFlags.instance.reader;
}
