package consent;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the User Messaging Platform's form loader: no form request is ever cached here. */
public class FormLoader {
    public final AtomicReference<FormRequest> cachedRequest = new AtomicReference<>();
    public final CachedProvider componentProvider;

    public FormLoader(CachedProvider componentProvider) {
        this.componentProvider = componentProvider;
    }
}
