/*
 * Builds loaders for a requested model class, and optionally a data class, by running the factory
 * of every registered entry whose declared classes are supertypes of the requested ones, in list
 * order. Factories receive this registry and may look up further loaders. activeEntries marks
 * entries whose factory is running, so a nested lookup skips them instead of recursing. The
 * builders are synchronized, and because monitors are reentrant, nested calls from the same thread
 * go ahead.
 */
package app.registry;

import app.misc.ServiceHelper;
import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LoaderRegistry
{
    /**
     * Shared by every registry instance; the constructor always uses it.
     */
    public static final LoaderPool DEFAULT_BUCKET = new LoaderPool(10);

    public static final EmptyLoaderFactory EMPTY_LOADER = new EmptyLoaderFactory(2);

    public final ServiceHelper requestManager;

    public final LoaderPool bucket;

    public final ArrayList entries = new ArrayList();

    /**
     * An entry is added just before its factory runs and removed right after, so this holds only
     * entries whose builds are still in progress.
     */
    public final HashSet activeEntries = new HashSet();

    public LoaderRegistry(ServiceHelper requestManager) {
        LoaderPool bucket = DEFAULT_BUCKET;
        this.requestManager = requestManager;
        this.bucket = bucket;
    }

    public final synchronized ArrayList buildModelLoaders(Class modelClass) {
        try {
            ArrayList loaders = new ArrayList();
            for (LoaderEntry entry : (ArrayList<LoaderEntry>) entries) {
                if (activeEntries.contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
                    continue;
                }
                activeEntries.add(entry);
                loaders.add(entry.factory.createModelLoader(this));
                activeEntries.remove(entry);
            }
            return loaders;
        } catch (Throwable e) {
            activeEntries.clear();
            throw e;
        }
    }

    public final synchronized ModelLoader buildLoader(Class modelClass, Class dataClass) {
        try {
            ArrayList loaders = new ArrayList();
            // an entry that is already being built means a recursive lookup
            boolean sawAttempt = false;
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                LoaderEntry entry = (LoaderEntry) iterator.next();
                if (activeEntries.contains(entry)) {
                    sawAttempt = true;
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    activeEntries.add(entry);
                    loaders.add(entry.factory.createModelLoader(this));
                    activeEntries.remove(entry);
                }
            }
            // Example: entries (Object, InputStream) and (Uri, InputStream) both match a request
            // for (Uri, InputStream), so their two loaders are combined into one.
            if (loaders.size() > 1) {
                return new DelegatingLoader(2, loaders, requestManager);
            }
            if (loaders.size() == 1) {
                return (ModelLoader) loaders.get(0);
            }
            // Finding no match but having skipped an in-progress entry means this is a nested
            // lookup; returning the empty loader lets the outer build finish instead of failing.
            if (sawAttempt) {
                return EMPTY_LOADER;
            }
            throw new Registry.NoModelLoaderAvailableException(
                    (new StringBuilder("Failed to find any ModelLoaders for model: "))
                            .append(modelClass)
                            .append(" and data: ")
                            .append(dataClass)
                            .toString());
        } catch (Throwable e) {
            activeEntries.clear();
            throw e;
        }
    }

    /**
     * Lists each distinct data class in entry order; duplicates are dropped by a linear contains
     * check.
     */
    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList list;
        list = new ArrayList();
        for (LoaderEntry entry : (ArrayList<LoaderEntry>) entries) {
            if (list.contains(entry.dataClass) || !entry.modelClass.isAssignableFrom(modelClass)) {
                continue;
            }
            list.add(entry.dataClass);
        }
        return list;
    }
}
