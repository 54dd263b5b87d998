package consent;

/** Stand-in for the User Messaging Platform's consent information, as the form code reads it. */
public interface ConsentState {
    boolean isResolved();
}
