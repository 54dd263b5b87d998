package components;

import injection.NetworkRequest;

/** Stand-in for Firebase components' ComponentFactory. */
public interface InstanceFactory {
    Object create(NetworkRequest container);
}
