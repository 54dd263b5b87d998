package identity;

import tasks.TaskFuture;

/** Stand-in for Firebase Installations as the real-time config stream uses it: the id and the token, as tasks. */
public interface IdSource {
    TaskFuture fetchId();

    TaskFuture fetchToken();
}
