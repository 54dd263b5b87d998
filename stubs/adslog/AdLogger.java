package adslog;

/** Stand-in for Google Mobile Ads' logging helper, under the name its URL pinger uses. */
public class AdLogger extends adutil.Logger2 {
}
