package request;

import requests.OptionsBuilder;

/** Stand-in for Google Mobile Ads' AdRequest.Builder, as the banner code names it. */
public class RequestConfig extends OptionsBuilder {
    public RequestConfig(int kind) {
        super(kind);
    }
}
