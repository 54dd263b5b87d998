package listeners;

/**
 * A subscription listener of the billing connection: kind 0 is the premium screen's, any other
 * kind the main screen's; owner (also target) is that screen.
 */
public class PurchaseListener {
    public final Object owner;
    public final Object target;
    public final int kind;

    public PurchaseListener(Object owner, int kind) {
        this.owner = owner;
        this.target = owner;
        this.kind = kind;
    }
}
