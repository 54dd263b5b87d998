package gmsbase;

/** Stand-in for Play services' GoogleApiAvailabilityLight: no Play services here. */
public class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability();

    public int isGooglePlayServicesAvailable(Object context) {
        return 1;
    }
}
