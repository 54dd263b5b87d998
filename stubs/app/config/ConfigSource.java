package app.config;

/** Stands in for the referrer fetch's config source. */
public interface ConfigSource {
}
