package component;

/** Stand-in for Google Analytics' component base: the component it belongs to. */
public class ComponentBase {
    public final Object owner;

    public ComponentBase(Object owner) {
        this.owner = owner;
    }
}
