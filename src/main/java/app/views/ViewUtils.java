package app.views;

/** The view helpers under the name this package gives them. */
public final class ViewUtils extends views.ViewUtils {
}
