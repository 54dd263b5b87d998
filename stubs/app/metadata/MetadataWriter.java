package app.metadata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** Stand-in for Crashlytics' MetaDataStore: keys and log entries written as JSON files per session. */
public final class MetadataWriter {
    public static final Charset charset = Charset.forName("UTF-8");
    public final SessionFiles fileStore;

    public MetadataWriter(File directory) {
        this.fileStore = new SessionFiles(directory);
    }

    public void writeKeys(String sessionId, Map keys, boolean internal) {
        write(fileStore.sessionFile(sessionId, internal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    public void writeEntries(String sessionId, List<String> entries) {
        write(fileStore.sessionFile(sessionId, "rollouts-state"), new JSONArray(entries).toString());
    }

    private static void write(File file, String text) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), charset)) {
            writer.write(text);
        } catch (IOException e) {
            // A failed write is only logged here and the file is kept, unlike Crashlytics, which
            // also deletes it.
            android.util.Log.w("FirebaseCrashlytics", "Error serializing metadata.", e);
        }
    }

    /** Stand-in for Crashlytics' FileStore session directories. */
    public static final class SessionFiles {
        public final File directory;

        public SessionFiles(File directory) {
            this.directory = directory;
        }

        public File sessionFile(String sessionId, String name) {
            File dir = new File(directory, sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }
}
