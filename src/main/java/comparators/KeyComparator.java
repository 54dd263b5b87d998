package comparators;

import com.message.commons.models.BlockedNumber;

import java.util.Comparator;

/** Orders blocked numbers: kind 19 by contact name, kind 20 by number (both ignoring case). */
public final class KeyComparator implements Comparator<Object> {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        BlockedNumber first = (BlockedNumber) a;
        BlockedNumber second = (BlockedNumber) b;
        return kind == 19 ? String.CASE_INSENSITIVE_ORDER.compare(first.contactName, second.contactName)
                : String.CASE_INSENSITIVE_ORDER.compare(first.number, second.number);
    }
}
