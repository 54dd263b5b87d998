package tabpages;

/** Told when a security tab was passed: the tab (0 pattern, 1 PIN, 2 fingerprint) and the hash. */
public interface TabChoiceListener {
    void onChoice(int tabIndex, String hash);
}
