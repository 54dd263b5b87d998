package measurement;

/** Stand-in for Google Analytics' consent-signal keys. */
public enum StatusKey {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
