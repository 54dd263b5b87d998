package app.ui.attachment;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The app config over one preferences file ("Prefs"). prefs, C, sharedPreferences and sharedPrefs
 * are the names callers use for that same file. The premium flag is "premium_state" in it, which
 * the ad code also reads directly; only setPremium writes it.
 */
public class PreferenceStore {
    public SharedPreferences prefs;
    public SharedPreferences C;
    public SharedPreferences sharedPreferences;
    public SharedPreferences sharedPrefs;

    public PreferenceStore() {
    }

    public PreferenceStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("Prefs", 0);
        C = sharedPreferences = sharedPrefs = prefs;
    }

    public boolean isPremium() {
        return prefs.getBoolean("premium_state", false);
    }

    public boolean isPremiumUser() {
        return isPremium();
    }

    public boolean isAdFree() {
        return isPremium();
    }

    public void setPremium(boolean premium) {
        prefs.edit().putBoolean("premium_state", premium).apply();
    }

    public int getAppRunCount() {
        return prefs.getInt("app_run_count", 0);
    }

    /** 0 small, 1 medium, 2 large, 3 extra large. */
    public int getFontSize() {
        return prefs.getInt("font_size", 1);
    }

    /** The chat theme chosen for the thread, 0 for the default one. */
    public int getThreadTheme(long threadId) {
        return prefs.getInt("custom_theme_id_" + threadId, 0);
    }

    public int getStatus(long threadId) {
        return getThreadTheme(threadId);
    }

    /** Whether the thread's chat theme is a premium one. */
    public boolean isActive(long threadId) {
        return prefs.getBoolean("custom_theme_is_premium_id_" + threadId, false);
    }

    /** Whether the app lock is on. */
    public boolean isEnabled() {
        return prefs.getBoolean("app_password_protection", false);
    }

    public boolean isReadReceiptsEnabled() {
        return prefs.getBoolean("read_receipts", false);
    }

    /** Date pattern of the shown dates (vCard birthdays and anniversaries). */
    public String getDateFormat() {
        return prefs.getString("date_format", "dd.MM.yyyy");
    }

    /** The main menu's recycle-bin entry; nothing in the app hides it. */
    public boolean shouldShowPrimaryMenuItem() {
        return true;
    }

    /** The main menu's archived-conversations entry; nothing in the app hides it. */
    public boolean shouldShowSecondaryMenuItem() {
        return true;
    }

    /** Thread ids that have their own notification channel. */
    public Set<String> getCustomNotifications() {
        return new HashSet<>(prefs.getStringSet("custom_notifications", new HashSet<>()));
    }

    public Set<String> getChannelIds() {
        return getCustomNotifications();
    }

    /** Thread ids of the pinned conversations. */
    public Set<String> getPinnedConversations() {
        return new HashSet<>(prefs.getStringSet("pinned_conversations", new HashSet<>()));
    }

    /** Messages containing one of these are blocked. */
    public Set<String> getBlockedKeywords() {
        return new java.util.TreeSet<>(prefs.getStringSet("blocked_keywords", new HashSet<>()));
    }

    public void setBlockedKeywords(Set<String> keywords) {
        prefs.edit().putStringSet("blocked_keywords", new HashSet<>(keywords)).apply();
    }

    public String getOtgPath() {
        return prefs.getString("otg_path", "");
    }

    public String getOtgTreeUri() {
        return prefs.getString("otg_tree_uri_2", "");
    }

    public void setOtgTreeUri(String uri) {
        prefs.edit().putString("otg_tree_uri_2", uri).apply();
    }

    public String getOtgPartition() {
        return prefs.getString("otg_partition_2", "");
    }

    public void setOtgPartition(String partition) {
        prefs.edit().putString("otg_partition_2", partition).apply();
    }

    public void setDateFormat(String format) {
        prefs.edit().putString("date_format", format).apply();
    }
}
