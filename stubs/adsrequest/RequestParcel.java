package adsrequest;

/** Stand-in for Google Mobile Ads' internal request parcel: what a load sends. */
public class RequestParcel {
}
