package freemarker.template;

import java.io.PrintWriter;

/** Stands in for FreeMarker's TemplateException: e prints it with its template stack. */
public class TemplateException extends Exception {
    public TemplateException(String message) {
        super(message);
    }

    public void e(PrintWriter writer) {
        printStackTrace(writer);
    }
}
