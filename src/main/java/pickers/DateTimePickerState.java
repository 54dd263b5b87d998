package pickers;

import android.text.format.DateUtils;
import android.widget.TextView;

import org.joda.time.DateTime;

/**
 * The day and time being picked for a scheduled message (ActionClickListener 18 and 19): complete
 * once a time in the future was set; the label shows it, and the listener hears the final choice.
 */
public final class DateTimePickerState {
    /** Hears the chosen date and time. */
    public interface Listener {
        void onSelected(DateTime dateTime);
    }

    public final TextView label;
    public final Listener listener;
    public DateTime dateTime;

    public DateTimePickerState(TextView label, DateTime dateTime, Listener listener) {
        this.label = label;
        this.dateTime = dateTime;
        this.listener = listener;
    }

    public boolean isComplete() {
        return dateTime != null && dateTime.isAfterNow();
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    /** The label shows the chosen day and time. */
    public void update() {
        label.setText(DateUtils.formatDateTime(label.getContext(), dateTime.getMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
    }

    /** The choice is void (no day, or a time already past): it starts over. */
    public void reset() {
        dateTime = null;
        label.setText("");
    }
}
