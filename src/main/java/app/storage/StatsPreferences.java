/*
 * Keeps stats identifiers and other settings in a SharedPrefs store named "quick_stats", created
 * with a key produced by KeyBuilder. getAcid and getApid return the stored value. On a miss, they
 * fall back to the app's manifest meta-data and write back what they found. getClid generates a
 * random client id once and keeps it, and put writes typed values under keys whose dashes become
 * underscores. Only the application context is kept, weakly, so the manifest fallback is skipped
 * once that context is collected.
 */
package app.storage;

import app.text.StringChecks;
import app.text.StringReplacer;

import app.stats.NameNotFoundMessageLambda;
import app.stats.dao.NpeMessageSupplier;

import app.util2.NullChecks;

import app.security.KeyBuilder;

import app.prefs.PrefsEditor;
import app.prefs.SharedPrefs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.pelririx.android.stats.exceptions.InitException;
import com.pelririx.android.stats.logging.StatsLoggerKt;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class StatsPreferences {

    public final SharedPrefs prefs;
    public final WeakReference<Context> contextRef;

    public StatsPreferences(Context context) {
        super();
        // Holding the application context rather than the caller's context keeps an Activity
        // passed in from being retained.
        this.contextRef = new WeakReference<>(context.getApplicationContext());

        KeyBuilder builder = new KeyBuilder(context, 5);
        builder.prepare();

        this.prefs = SharedPrefs.create(context, "quick_stats", builder.build());
    }

    /**
     * Order of lookup: the stored "acid" value first, then the manifest meta-data entry. The
     * meta-data result is written back whether or not a value was found.
     */
    public String getAcid() throws InitException {
        String acid = this.prefs.getString("acid", null);
        if (acid == null) {

            Context context = contextRef.get();

            try {
                if (context != null) {
                    PackageManager pm = context.getPackageManager();
                    ApplicationInfo ai = pm == null ? null : pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (ai != null) {
                        // metaData is null when the app declares no meta-data. The resulting
                        // NullPointerException is caught and logged below, and acid stays null.
                        acid = ai.metaData.getString("com.pelririx.android.acid");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                StatsLoggerKt.loge(e, new NameNotFoundMessageLambda(e, 2));
            } catch (NullPointerException e) {
                StatsLoggerKt.loge(e, new NpeMessageSupplier(e, 0));
            }

            PrefsEditor editor = (PrefsEditor) this.prefs.edit();
            editor.putString("acid", acid);
            editor.apply();
        }

        // A blank value, for example "  ", counts as missing. A blank value already stored is
        // non-null, so it skips the manifest lookup and throws on every call.
        if (acid == null || StringChecks.isBlank(acid)) {
            throw new InitException("Please add acid to manifest or call setAcid()");
        }

        return acid;
    }

    /**
     * Follows the same steps as getAcid, using the "apid" key and its own manifest meta-data name.
     */
    public String getApid() throws InitException {
        String apid = this.prefs.getString("apid", null);
        if (apid == null) {
            Context context = contextRef.get();

            try {
                if (context != null) {
                    PackageManager pm = context.getPackageManager();
                    ApplicationInfo ai = pm == null ? null : pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (ai != null) {
                        apid = ai.metaData.getString("com.pelririx.android.apid");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                StatsLoggerKt.loge(e, new NameNotFoundMessageLambda(e, 3));
            } catch (NullPointerException e) {
                StatsLoggerKt.loge(e, new NpeMessageSupplier(e, 1));
            }

            PrefsEditor editor = (PrefsEditor) this.prefs.edit();
            editor.putString("apid", apid);
            editor.apply();
        }
        if (apid == null || StringChecks.isBlank(apid)) {
            throw new InitException("Please add apid to manifest or call setApid()");
        }

        return apid;
    }

    /**
     * The first call stores "b1-" followed by a random UUID, and every later call returns that
     * same stored id.
     */
    public String getClid() {
        String clid = this.prefs.getString("clid", null);

        if (clid == null) {
            clid = "b1-" + UUID.randomUUID();

            PrefsEditor editor = (PrefsEditor) this.prefs.edit();
            editor.putString("clid", clid);
            editor.apply();
        }

        return clid;
    }

    /** The same preferences under the other names callers use; d is put. */
    public SharedPrefs getSharedPrefs() { return prefs; }

    public SharedPrefs getSharedPreferences() { return prefs; }

    public SharedPrefs getPreferences() { return prefs; }

    public void d(Object value, String key) { put(value, key); }

    /**
     * Returns an empty string when no cgid is stored. The null check also guards against the store
     * returning null despite the default.
     */
    public String getCgid() {
        String cgid = this.prefs.getString("cgid", "");
        return cgid == null ? "" : cgid;
    }

    /**
     * Key and value must be non-null. A key such as "user-id" is stored as "user_id". Integer,
     * String, Long and Boolean values are each written and applied through their own editor, and
     * values of any other type are not written.
     */
    public void put(Object value, String key) {
        NullChecks.checkNotNull(key, "key");
        NullChecks.checkNotNull(value, "value");

        String formattedKey = StringReplacer.replace(key, "-", "_");

        if (value instanceof Integer) {
            PrefsEditor editor = (PrefsEditor) this.prefs.edit();
            int intValue = (Integer) value;
            editor.putInt(formattedKey, intValue);
            editor.apply();
        } else if (value instanceof String) {
            PrefsEditor editor = (PrefsEditor) this.prefs.edit();
            editor.putString(formattedKey, (String) value);
            editor.apply();
        } else if (value instanceof Long) {
            PrefsEditor editor = (PrefsEditor) this.prefs.edit();
            long longValue = (Long) value;
            editor.putLong(formattedKey, longValue);
            editor.apply();
        } else if (value instanceof Boolean) {
            PrefsEditor editor = (PrefsEditor) this.prefs.edit();
            boolean boolValue = (Boolean) value;
            editor.putBoolean(formattedKey, boolValue);
            editor.apply();
        }
    }
}
