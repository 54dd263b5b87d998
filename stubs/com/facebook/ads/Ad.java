package com.facebook.ads;

/** Stand-in for Facebook Audience Network's Ad. */
public interface Ad {
    String getPlacementId();
}
