package K4;

/**
 * A two-slot holder the shrinker merged: as Play Billing's logger transport, C is the transport and
 * B marks a failed setup (s sends an entry unless set); as a bottom sheet's insets state, C is the
 * behaviour and B whether the cutout inset applies.
 */
public final class c_2 {
    public final int kind;
    public boolean B;
    public Object C;

    public c_2(int kind, boolean flag) {
        this.kind = kind;
        this.B = flag;
    }

    public void s(Object entry) {
        if (!B && C != null) {
            ((n3.p.Transport) C).send(entry);
        }
    }
}
