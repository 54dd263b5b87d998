package com.facebook.internal;

import logging.LogWriter;

/** Stand-in for the Facebook SDK's Logger under a shrunk name: c is its companion. */
public final class y_2 {
    public static final LogWriter c = new LogWriter();

    private y_2() {}
}
