package ui;

/** The base activity under the name the ad code uses. */
public class ActivityContext extends o.ActivityContext {
}
