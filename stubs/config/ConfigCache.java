package config;

/** Stand-in for Firebase Remote Config's cache client, under the name its rollouts code uses (kept in memory). */
public final class ConfigCache {
    private ConfigContainer container;

    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    public synchronized void put(ConfigContainer container) {
        this.container = container;
    }
}
