package com.facebook;

/** Stand-in for the Facebook SDK's HttpMethod under a shrunk name. */
public enum y_2 {
    GET, POST, DELETE
}
