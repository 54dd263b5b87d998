package adsapi;

import adsconfig.LoadRequest;
import requests.OptionsBuilder;

/** Stand-in for Google Mobile Ads' AdRequest, as the interstitial code names it. */
public class RequestSpec extends LoadRequest {
    public RequestSpec(OptionsBuilder builder) {
        super(builder);
    }
}
