package viewutils;

/** The view helpers under the name the blocked-keywords screen uses. */
public final class ViewExtensions extends views.ViewUtils {
}
