package consent;

import android.content.Context;

import java.util.concurrent.Executors;

import consentinfo.ConsentState;
import provision.ValueFactory;
import webclient.ClientFactory;

/**
 * Stand-in for the User Messaging Platform's component for an app: its one consent information
 * (state) and the providers its form code reads.
 */
public class ConsentComponent {
    private static ConsentComponent instance;

    public final ConsentState state = new ConsentState();
    public final CachedProvider stateProvider = new CachedProvider(state);
    public final Object appFactory;
    public final Object settingsProvider = new CachedProvider(null);
    public final Object webClient = new ClientFactory();
    public final Object executorProvider = new CachedProvider(Executors.newSingleThreadExecutor());
    public final Object handlerProvider = new CachedProvider(null);
    public final CachedProvider formLoaderProvider;

    public ConsentComponent(Context context) {
        appFactory = new ValueFactory(context.getApplicationContext());
        ConsentComponent self = this;
        formLoaderProvider = new CachedProvider(new FormLoader(new CachedProvider(new FormComponent(self))));
    }

    public static synchronized ConsentComponent forContext(Context context) {
        if (instance == null) {
            instance = new ConsentComponent(context);
        }
        return instance;
    }
}
