package consent;

import injection.NetworkRequest;

/** Stand-in for the User Messaging Platform's form-building step. */
public class FormStep implements Provider {
    public final int kind;
    public final CachedProvider module;
    public final NetworkRequest request;

    public FormStep(int kind, CachedProvider module, NetworkRequest request) {
        this.kind = kind;
        this.module = module;
        this.request = request;
    }

    @Override
    public Object get() {
        return request.get();
    }
}
