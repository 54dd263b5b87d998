package base;

/** The base activity under the name the Kotlin screens extend. */
public class BaseActivity extends app.activityactions.HostActivity {
}
