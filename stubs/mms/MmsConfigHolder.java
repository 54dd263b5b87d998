package mms;

/** Stands in for the MMS library's config handler (MmsConfig's XML handler) under a shrunk name: the config it fills. */
public final class MmsConfigHolder {
    public Object config;

    public MmsConfigHolder(Object config) {
        this.config = config;
    }
}
