package app.statusbar;

/** The base activity under the name the dialogs and helpers use. */
public class ActivityContext extends ui.ActivityContext {
}
