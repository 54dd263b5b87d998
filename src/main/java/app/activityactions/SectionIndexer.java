package app.activityactions;

import com.message.commons.models.SimpleContact;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the fast scroller's letter for a row of the contacts list: the first letter of the
 * contact's name in capitals ("#" when it does not start with a letter).
 */
public final class SectionIndexer implements Function1 {
    public final int kind;
    public final ArrayList contacts;

    public SectionIndexer(int kind, ArrayList contacts) {
        this.kind = kind;
        this.contacts = contacts;
    }

    @Override
    public Object invoke(Object position) {
        String name = ((SimpleContact) contacts.get((Integer) position)).getName();
        if (name.isEmpty() || !Character.isLetter(name.charAt(0))) {
            return "#";
        }
        return name.substring(0, 1).toUpperCase(Locale.getDefault());
    }
}
