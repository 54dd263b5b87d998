package helpers;

/** The background executor under the name this package gives it. */
public final class BackgroundExecutor extends background.BackgroundExecutor {
}
