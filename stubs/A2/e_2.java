package A2;

import com.bumptech.glide.request.target.Target;

/** Stands in for com.bumptech.glide.request.target.Target under a shrunk name: holds the real target. */
public final class e_2 {
    public final Target target;

    public e_2(Target target) {
        this.target = target;
    }
}
