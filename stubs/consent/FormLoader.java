package consent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the User Messaging Platform's form loader: a form request is always cached, so the
 * placeholder form can always be shown.
 */
public class FormLoader {
    public final AtomicReference<FormRequest> cachedRequest = new AtomicReference<>(new FormRequest());
    public final CachedProvider componentProvider;

    public FormLoader(CachedProvider componentProvider) {
        this.componentProvider = componentProvider;
    }
}
