package requests;

/** Stand-in for the User Messaging Platform's ConsentRequestParameters (kind: its builder's form). */
public class ConsentRequestParams {
    public final int kind;

    public ConsentRequestParams(int kind) {
        this.kind = kind;
    }
}
