package app.adapters;

/** A list row's screen: the activity that copies a row's text (CopyTextListener). */
public final class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
