package components;

/** Stand-in for Firebase components' Component: the factory that makes it. */
public class ComponentSpec {
    public final InstanceFactory factory;

    public ComponentSpec(InstanceFactory factory) {
        this.factory = factory;
    }
}
