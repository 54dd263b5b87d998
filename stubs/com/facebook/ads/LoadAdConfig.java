package com.facebook.ads;

/** Stand-in for Facebook Audience Network's LoadAdConfig and its builder (one object here). */
public class LoadAdConfig {
    public AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }
}
