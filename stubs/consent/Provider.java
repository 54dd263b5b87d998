package consent;

/** Stand-in for the User Messaging Platform's dependency provider. */
public interface Provider {
    Object get();
}
