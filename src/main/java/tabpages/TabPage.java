package tabpages;

/**
 * A security tab. With an empty requiredHash the tab sets a new secret (asked twice); else it checks
 * the entry against requiredHash. Either way listener hears the tab and the hash when done.
 */
public interface TabPage {
    void initTab(String requiredHash, TabChoiceListener listener);

    void setActive(boolean active);
}
