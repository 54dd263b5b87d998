package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.database.Cursor;
import android.telephony.PhoneNumberUtils;

import app.ads2.AppHelpers;

import com.message.commons.models.BlockedNumber;

import java.util.List;

/** Blocked-number checks and the private contacts cursor (toast and permission helpers live beside them). */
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
}
