package model;

import java.nio.charset.Charset;

/** Stand-in for Crashlytics' report model (CrashlyticsReport): the charset its JSON uses. */
public class Attachment2 {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
