package com.google.firebase.installations;

/** Stand-in for Firebase's installations registrar: no installation id is made here. */
public class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
