package app.billing2;

import java.util.Calendar;
import java.util.List;

import android.content.Context;
import android.text.format.DateUtils;

import collections.MimeTypeSet;

/**
 * Helpers the shrinker merged under one name: Kotlin's listOf for one element and the buildSet
 * pair (createMimeSet, freeze) hand on to the library; format writes a message time for display.
 */
public final class DurationFormatter {
    private DurationFormatter() {}

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static MimeTypeSet createMimeSet() {
        return new MimeTypeSet();
    }

    public static MimeTypeSet freeze(MimeTypeSet set) {
        return set.freeze();
    }

    /**
     * A time of today shows only the clock time. An earlier day shows its date, with the year only
     * when it is not the current year (or when showYearEvenIfCurrent), followed by the clock time
     * unless hideTimeAtOtherDays.
     */
    public static String format(long millis, Context context, boolean hideTimeAtOtherDays, boolean showYearEvenIfCurrent) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        boolean sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        if (sameYear && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_TIME);
        }
        int flags = DateUtils.FORMAT_SHOW_DATE | (sameYear && !showYearEvenIfCurrent ? DateUtils.FORMAT_NO_YEAR : DateUtils.FORMAT_SHOW_YEAR);
        if (!hideTimeAtOtherDays) {
            flags |= DateUtils.FORMAT_SHOW_TIME;
        }
        return DateUtils.formatDateTime(context, millis, flags);
    }
}
