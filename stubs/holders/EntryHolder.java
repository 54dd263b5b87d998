package holders;

import java.util.List;

/** Stands in for Lottie's animatable shape value: its keyframes (links). */
public final class EntryHolder {
    public final List links;

    public EntryHolder(List links) {
        this.links = links;
    }
}
