package appopen;

/** Told when the app-open ad shown on a return to the foreground has gone. */
public interface AppOpenListener {
}
