package delegates;

import consent.Provider;

/** Stand-in for the User Messaging Platform's provider set later (it breaks a cycle). */
public class DelegateSlot implements Provider {
    public final int kind;
    public Object delegate;

    public DelegateSlot(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (delegate == null) throw new IllegalStateException();
        return ((Provider) delegate).get();
    }
}
