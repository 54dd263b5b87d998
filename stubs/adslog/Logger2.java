package adslog;

/** Stand-in for Google Mobile Ads' logging helper, under the name its cache code uses. */
public class Logger2 extends adutil.Logger2 {
}
