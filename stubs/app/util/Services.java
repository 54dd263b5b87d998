package app.util;

import app.network.CommonUtils;

/** Stand-in for Google Mobile Ads' service locator, as its preference watcher reads it: the utilities. */
public final class Services {
    public static final Services instance = new Services();
    public final CommonUtils utils = new CommonUtils();
}
