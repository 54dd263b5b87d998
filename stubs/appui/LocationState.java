package appui;

/** Stands in for appcompat's TwilightManager.TwilightState: night or day, the sun times, and when to look again. */
public final class LocationState {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    public long nextUpdate;
}
