package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.database.Cursor;
import android.telephony.PhoneNumberUtils;
import android.util.Log;

import app.ads2.AppHelpers;

import com.message.commons.models.BlockedNumber;

import java.util.List;

/** Blocked-number checks, the private contacts cursor, and toast and permission helpers. */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** True when the address is one of the blocked numbers, formatting aside. */
    public static boolean isBlocked(Context context, String address, List<BlockedNumber> blockedNumbers) {
        String normalized = PhoneNumberUtils.normalizeNumber(address);
        for (BlockedNumber blocked : blockedNumbers) {
            if (address.equals(blocked.number) || normalized.equals(blocked.normalizedNumber)
                    || PhoneNumberUtils.compare(normalized, blocked.normalizedNumber)) {
                return true;
            }
        }
        return false;
    }

    /** The app's own contacts, for the conversation screen to look senders up in. */
    public static Cursor queryCursor(Context context) {
        return AppHelpers.getPrivateContactsCursor(context);
    }

    public static void showToast(Context context, int resId, int length) {
        t1_2.e0(context, resId, length);
    }

    public static void showToast(Context context, String message) {
        t1_2.f0(context, message, 0);
    }

    public static void showError(Context context, Exception e) {
        t1_2.c0(context, e);
    }

    public static void logException(Context context, Exception e) {
        Log.e(context.getPackageName(), "Failed", e);
    }

    public static boolean hasPermission(Context context, int permissionId) {
        return t1_2.N(context, permissionId);
    }
}
