package adclient;

/** Stand-in for Google Mobile Ads' client factory (no remote client here). */
public class ClientFactory {
}
