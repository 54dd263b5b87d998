package banner;

import adsapi.RequestSpec;
import request.RequestConfig;

/** Stand-in for Google Mobile Ads' AdRequest, as the banner code names it. */
public class AdRequest extends RequestSpec {
    public AdRequest(RequestConfig builder) {
        super(builder);
    }
}
