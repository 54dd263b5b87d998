/*
 * Builds one option per pattern, labelled with today's date in that pattern, and preselects the
 * stored format in a SelectionDialog. The chosen value is saved as the new date format before
 * onChanged runs.
 */
package app.dialogs;

import android.app.Activity;
import android.text.format.DateFormat;

import com.google.android.gms.internal.measurement.t1_2;

import java.util.ArrayList;
import java.util.Date;

import app.options.Option;
import kotlin.jvm.functions.Function0;
import messages.message.messanger.R;

/** The date format choice of the settings: each format shown on today's date; then onChanged runs. */
public final class DateFormatDialog {
    private static final String[] FORMATS = {"dd.MM.yyyy", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "d MMMM yyyy", "MMMM d yyyy"};

    public DateFormatDialog(Activity activity, Function0 onChanged) {
        ArrayList<Option> options = new ArrayList<>();
        String current = t1_2.s(activity).getDateFormat();
        // If the stored format matches no pattern, the first one, dd.MM.yyyy, stays checked.
        int checked = 0;
        for (int i = 0; i < FORMATS.length; i++) {
            options.add(new Option(i, FORMATS[i], DateFormat.format(FORMATS[i], new Date()).toString()));
            if (FORMATS[i].equals(current)) {
                checked = i;
            }
        }
        new SelectionDialog(activity, options, checked, R.string.date_format, value -> {
            t1_2.s(activity).setDateFormat((String) value);
            // The selection callback returns whatever onChanged returns.
            return onChanged.invoke();
        }, 0);
    }
}
