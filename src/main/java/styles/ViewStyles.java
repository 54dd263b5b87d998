package styles;

/** The view helpers under the name the new-conversation screen uses. */
public final class ViewStyles extends views.ViewUtils {
}
