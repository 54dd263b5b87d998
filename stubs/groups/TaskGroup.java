package groups;

import java.util.List;

/** Stands in for Lottie's keyframe animation: its keyframes and the progress through them. */
public final class TaskGroup {
    public final List keyframes;
    public float progress;

    public TaskGroup(List keyframes) {
        this.keyframes = keyframes;
    }

    public Object getValue() {
        if (keyframes.isEmpty()) {
            return null;
        }
        return keyframes.get(Math.min(keyframes.size() - 1, (int) (progress * keyframes.size())));
    }
}
