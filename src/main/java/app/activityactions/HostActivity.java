package app.activityactions;

/** The base activity under the name most screens extend. */
public class HostActivity extends app.statusbar.ActivityContext {
}
