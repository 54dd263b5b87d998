package adclient;

import android.content.Context;

import adsrequest.RequestParcel;

/** Stand-in for Google Mobile Ads' converter from a built request to its parcel. */
public class RequestConverter {
    public static RequestParcel convert(Context context, BuiltRequest request) {
        return new RequestParcel();
    }
}
