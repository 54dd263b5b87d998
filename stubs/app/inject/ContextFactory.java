package app.inject;

/** Stands in for a dagger-style module holding the application context. */
public final class ContextFactory {
    public final Object context;

    public ContextFactory(Object context) {
        this.context = context;
    }
}
