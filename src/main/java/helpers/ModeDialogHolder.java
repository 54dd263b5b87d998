package helpers;

/** The screen an import dialog belongs to; its result is told there. */
public final class ModeDialogHolder {
    public final Object host;

    public ModeDialogHolder(Object host) {
        this.host = host;
    }
}
