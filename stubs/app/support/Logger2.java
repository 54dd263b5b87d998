package app.support;

/** Stand-in for Google Mobile Ads' logging helper, under the name its request queue uses. */
public class Logger2 extends adutil.Logger2 {
}
