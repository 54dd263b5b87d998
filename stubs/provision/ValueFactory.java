package provision;

import consent.Provider;

/** Stand-in for the User Messaging Platform's provider of a fixed value. */
public class ValueFactory implements Provider {
    public final Object value;

    public ValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
