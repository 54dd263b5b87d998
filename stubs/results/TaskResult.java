package results;

/** Stands in for Lottie's animatable integer value: getValue makes the animation of its keyframes. */
public final class TaskResult {
    public final Object keyframes;

    public TaskResult(Object keyframes) {
        this.keyframes = keyframes;
    }

    public Object getValue() {
        return new groups.TaskGroup(keyframes instanceof java.util.List ? (java.util.List) keyframes : java.util.Collections.singletonList(keyframes));
    }
}
