package app.options;

/** One entry of a choice dialog: its id, the value it stands for and its label. */
public final class Option {
    public final int id;
    public final Object value;
    public final String title;

    public Option(int id, Object value, String title) {
        this.id = id;
        this.value = value;
        this.title = title;
    }
}
