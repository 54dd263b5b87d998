package com.google.android.datatransport.cct;

/** Stand-in for Firebase transport's CCT backend factory (no backend here). */
public class CctBackendFactory {
}
