package refresh;

/** A screen whose list can be reloaded. */
public interface RefreshListener {
    void refreshItems();
}
