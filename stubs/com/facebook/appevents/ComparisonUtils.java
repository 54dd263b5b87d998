package com.facebook.appevents;

/** A helper the shrinker merged under this SDK name: Integer.parseInt. */
public class ComparisonUtils {
    public static int parseInt(String value) {
        return Integer.parseInt(value);
    }
}
