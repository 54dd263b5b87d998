package app.util;

/** The document helpers under the name this package gives them. */
public final class DocumentUtils extends storage.DocumentUtils {
}
