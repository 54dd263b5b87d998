package contacts;

import android.database.Cursor;
import android.telephony.PhoneNumberUtils;
import android.util.SparseArray;

import com.message.commons.models.PhoneNumber;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One row of a contact-data query (raw_contact_id first) added to the raw contact's list in the
 * map. By kind: 7 phone numbers (number, type, label, primary) as PhoneNumbers; 2 nicknames,
 * 4 websites, 8 notes as their text (data1); 0 organizations, 1 postal addresses, 3 events,
 * 5 emails, 6 messengers as the row's other columns in query order.
 */
public final class CursorHandler implements Function1 {
    public final SparseArray result;
    public final int kind;

    public CursorHandler(SparseArray result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        int rawId = cursor.getInt(0);
        Object value;
        switch (kind) {
            case 7: {
                String number = cursor.getString(1);
                if (number == null) {
                    return Unit.INSTANCE;
                }
                String normalized = cursor.getString(2) != null ? cursor.getString(2) : PhoneNumberUtils.normalizeNumber(number);
                String label = cursor.getString(4) != null ? cursor.getString(4) : "";
                value = new PhoneNumber(number, cursor.getInt(3), label, normalized, cursor.getInt(5) != 0);
                break;
            }
            case 2:
            case 4:
            case 8:
                value = cursor.getString(1);
                if (value == null) {
                    return Unit.INSTANCE;
                }
                break;
            default: {
                String[] columns = new String[cursor.getColumnCount() - 1];
                for (int i = 1; i < cursor.getColumnCount(); i++) {
                    columns[i - 1] = cursor.getString(i);
                }
                value = columns;
            }
        }
        ArrayList list = (ArrayList) result.get(rawId);
        if (list == null) {
            list = new ArrayList();
            result.put(rawId, list);
        }
        list.add(value);
        return Unit.INSTANCE;
    }
}
