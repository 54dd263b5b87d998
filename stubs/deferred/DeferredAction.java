package deferred;

/** Stand-in for a task the SDK runs later on its executor. */
public interface DeferredAction {
    void execute();
}
