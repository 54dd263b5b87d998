package holders;

/** The screen a row's link opens from (ActionClickListener 20, a place link). */
public final class ActivityHolder {
    public final Object context;

    public ActivityHolder(Object context) {
        this.context = context;
    }
}
