package components;

/** Stands in for a dagger-style component factory: builds the component set. */
public interface LongClickAction {
    ComponentSet buildComponents();
}
