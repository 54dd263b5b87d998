package com.google.android.gms.internal.measurement;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.provider.Telephony;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.message.commons.helpers.AppLockManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.ads2.ContextHolder;
import avatars.AvatarBuilder;
import kotlin.jvm.functions.Function1;
import messages.message.messanger.R;

/** The app's context helpers (config, toasts, permissions, paths, text size, notifications). */
public final class t1_2 {
    private static ContextHolder config;

    private t1_2() {
    }

    /** The app config: one object over the app's preferences file. */
    public static ContextHolder s(Context context) {
        if (config == null || config.contextRef.get() != context.getApplicationContext()) {
            config = new ContextHolder(context, 0);
        }
        return config;
    }

    /** The process-wide app-lock observer. */
    public static AppLockManager p(Context context) {
        return AppLockManager.get(context);
    }

    public static void e0(Context context, int resId, int length) {
        f0(context, context.getString(resId), length);
    }

    /** A toast; from a background thread it is shown on the main thread. */
    public static void f0(Context context, Object message, int length) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> f0(context, message, length));
            return;
        }
        Toast.makeText(context, String.valueOf(message), length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** An error toast with the exception's message. */
    public static void c0(Context context, Exception e) {
        b0(context, e.toString());
    }

    public static void b0(Context context, String message) {
        f0(context, context.getString(R.string.error_occurred) + ": " + message, 1);
    }

    /** Runs the query and hands every row to callback; a failed query shows its error. */
    public static void X(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, Function1 callback, int defaults) {
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    callback.invoke(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            c0(context, e);
        }
    }

    public static NotificationManager D(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static String z(Context context) {
        return s(context).prefs.getString("internal_storage_path", Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    public static String H(Context context) {
        return s(context).prefs.getString("sd_card_path", "");
    }

    public static String E(Context context) {
        return s(context).getOtgPath();
    }

    /** Whether the system plays animations. */
    public static boolean r(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }

    /** Writes value's low count bytes as lowercase hex at offset, the last byte rightmost. */
    public static void e(long value, byte[] dest, int offset, int count) {
        for (int i = count * 2 - 1; i >= 0; i--, value >>>= 4) {
            dest[offset + i] = (byte) Character.forDigit((int) (value & 15), 16);
        }
    }

    public static void n(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    private static final String[] PERMISSIONS = new String[20];

    static {
        PERMISSIONS[5] = "android.permission.READ_CONTACTS";
        PERMISSIONS[13] = "android.permission.READ_SMS";
        PERMISSIONS[14] = "android.permission.SEND_SMS";
        PERMISSIONS[17] = "android.permission.POST_NOTIFICATIONS";
    }

    public static String permissionName(int id) {
        return PERMISSIONS[id];
    }

    public static boolean N(Context context, int id) {
        return context.checkSelfPermission(permissionName(id)) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether this app is the default SMS app, which the blocked-number provider requires. */
    public static boolean P(Context context) {
        return context.getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(context));
    }

    /** Message text size in pixels for the stored font size. */
    public static float K(Context context) {
        int sp = new int[]{14, 16, 18, 22}[s(context).getFontSize()];
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static String y(Context context) {
        int[] labels = {R.string.small, R.string.medium, R.string.large, R.string.extra_large};
        return context.getString(labels[s(context).getFontSize()]);
    }

    /** Current time for file names. */
    public static String w(Context context) {
        return new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date());
    }

    /** The colours and font size the screens are drawn with, to tell when they change. */
    public static Object t(Context context) {
        return Arrays.asList(A1_2.h(context), A1_2.k(context), A1_2.i(context), s(context).getFontSize());
    }

    public static void R(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e0(context, R.string.no_app_found, 0);
        } catch (Exception e) {
            c0(context, e);
        }
    }

    /** Whether the device has a fingerprint reader, for the biometric tab. */
    public static boolean O(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    public static String q(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void k(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text));
        e0(context, R.string.value_copied_to_clipboard, 0);
    }

    /** Loads the picture at path into view as a circle, with placeholder until then or on failure. */
    public static void T(Context context, String path, ImageView view, Drawable placeholder) {
        if (path == null || path.isEmpty()) {
            view.setImageDrawable(placeholder);
            return;
        }
        Glide.with(context).load(path).apply(RequestOptions.circleCropTransform()).placeholder(placeholder).error(placeholder).into(view);
    }

    /** A round letter avatar for name. */
    public static Drawable v(Context context, String name, boolean unused) {
        return new AvatarBuilder(context).buildDrawable(name);
    }

    /** A file in the app's cache folder, or null when it can't be made. */
    public static File J(Context context, String name) {
        File folder = new File(context.getCacheDir(), "tmp");
        return folder.exists() || folder.mkdirs() ? new File(folder, name) : null;
    }

    public static int I(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
