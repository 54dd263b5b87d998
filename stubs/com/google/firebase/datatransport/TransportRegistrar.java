package com.google.firebase.datatransport;

/** Stand-in for Firebase's transport registrar: no transport is sent anywhere here. */
public class TransportRegistrar {
    public static Object a(Object container) {
        return null;
    }

    public static Object b(Object container) {
        return null;
    }

    public static Object c(Object container) {
        return null;
    }
}
