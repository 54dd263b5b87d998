package adsapi;

/** Stand-in for Google Mobile Ads' native ad source interface (a marker here). */
public interface NativeAdSource {
}
