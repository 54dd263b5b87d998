/*
 * Compares two SimpleContact objects by whether each one's name contains the query string, passing
 * the negated match flags of the first and second contact to m_2.b and returning its result.
 */
package app.activityactions;

import com.facebook.appevents.m_2;
import com.message.commons.models.SimpleContact;

import java.util.Comparator;

import strings.StringsKt;

public final class ContactNameComparator implements Comparator {
    public final int sortMode;
    public final String query;

    public ContactNameComparator(String query, int sortMode) {
        this.sortMode = sortMode;
        this.query = query;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both branches compute the same expression, so every sortMode value gives the same
        // result.
        switch (sortMode) {
            case 0:
                // The ^ true negates each match, so a contact whose name contains the query
                // contributes false and one whose name lacks it contributes true.
                return m_2.b((StringsKt.contains(((SimpleContact) obj).getName(), query, true) ^ true),
                        StringsKt.contains(((SimpleContact) obj2).getName(), query, true) ^ true);
            default:
                return m_2.b((StringsKt.contains(((SimpleContact) obj).getName(), query, true) ^ true),
                        StringsKt.contains(((SimpleContact) obj2).getName(), query, true) ^ true);
        }
    }

}
