package adsconfig;

import adsrequest.RequestParcel;
import requests.OptionsBuilder;

/** Stand-in for Google Mobile Ads' AdRequest (its internal parcel is what loaders take). */
public class LoadRequest {
    public final RequestParcel parcel = new RequestParcel();
    public final OptionsBuilder builder;

    public LoadRequest(OptionsBuilder builder) {
        this.builder = builder;
    }
}
