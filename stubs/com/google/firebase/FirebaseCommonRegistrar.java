package com.google.firebase;

/** Stand-in for Firebase's common registrar: its user-agent value cleaner. */
public class FirebaseCommonRegistrar {
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
