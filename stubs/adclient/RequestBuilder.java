package adclient;

import java.util.HashSet;

/** Stand-in for Google Mobile Ads' internal request builder. */
public class RequestBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
}
