/*
 * Immutable record pairing a model class and a data class with the factory that builds loaders for
 * them.
 */
package app.registry;

public final class LoaderEntry
{
    public final Class modelClass;

    public final Class dataClass;

    public final ComponentFactory factory;

    public LoaderEntry(Class modelClass, Class dataClass, ComponentFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
