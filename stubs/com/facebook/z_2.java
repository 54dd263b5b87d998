package com.facebook;

/** Stand-in for the Facebook SDK's LoggingBehavior under a shrunk name. */
public enum z_2 {
    REQUESTS, APP_EVENTS, GRAPH_API_DEBUG_INFO, GRAPH_API_DEBUG_WARNING, DEVELOPER_ERRORS
}
