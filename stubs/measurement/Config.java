package measurement;

/** Stand-in for Google Analytics' config: a flag is on when its value is true. */
public class Config {
    public boolean isEnabled(String appId, Flag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }
}
