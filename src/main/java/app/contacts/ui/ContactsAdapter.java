/*
 * Feeds contact rows to an ArrayAdapter-based widget, but counts and items come from
 * filteredContacts, not from the contacts list handed to the superclass. getFilter returns a new
 * ContactFilter over this adapter on each call. getView reuses or inflates a row and tags it with
 * whether the contact has a non-empty name. It then sets the row's colours, name, first phone
 * number and photo.
 */
package app.contacts.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.models.PhoneNumber;
import com.message.commons.models.SimpleContact;

import app.activityactions.HostActivity;
import app.util.AppUtils;
import ui.binding.FingerprintBinding;

import java.util.ArrayList;

public final class ContactsAdapter extends ArrayAdapter
{
    public final HostActivity activity;
    public final ArrayList contacts;
    /**
     * Starts empty, and getCount and getItem read only this list, so the adapter shows no rows
     * until it is filled.
     */
    public final ArrayList filteredContacts;

    public ContactsAdapter(HostActivity activity, ArrayList contacts)
    {
        super(activity, 0, contacts);
        t8.h_2.f(activity, "activity");
        t8.h_2.f(contacts, "contacts");
        this.activity = activity;
        this.contacts = contacts;
        this.filteredContacts = new ArrayList();
    }

    @Override
    public final Filter getFilter()
    {
        return new ContactFilter(this);
    }

    @Override
    public final int getCount()
    {
        return this.filteredContacts.size();
    }

    @Override
    public final Object getItem(int position)
    {
        // A position outside filteredContacts makes ArrayList.get throw IndexOutOfBoundsException.
        Object get = this.filteredContacts.get(position);
        t8.h_2.e(get, "get(...)");
        return (SimpleContact)get;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View inflate;
        t8.h_2.f(parent, "parent");
        // e8.i_2.R may yield null here. A null contact still gets a row with colours set, but with
        // no text or photo.
        SimpleContact contact = (SimpleContact)e8.i_2.R(position, this.filteredContacts);
        HostActivity activity = this.activity;

        // A recycled view is reused only if it was built for the same named/unnamed state
        if (convertView != null)
        {
            Object tag = convertView.getTag();
            Boolean name = null;
            String currentName = null;
            if (contact != null && (currentName = contact.getName()) != null) {
                name = currentName.length() > 0;
            }
            // When t8.h_2.a finds the old tag differs from this contact's state, a fresh row is
            // inflated instead of reusing convertView.
            if (!t8.h_2.a(tag, name))
            {
                inflate = (ConstraintLayout)FingerprintBinding.bindConstraint(
                        LayoutInflater.from(activity).inflate(2131558524, parent, false)).root;
            }
            else
            {
                inflate = convertView;
            }
        }
        else
        {
            inflate = (ConstraintLayout)FingerprintBinding.bindConstraint(
                    LayoutInflater.from(activity).inflate(2131558524, parent, false)).root;
        }
        String contactName;
        Boolean hasName;
        if (contact != null && (contactName = contact.getName()) != null)
        {
            hasName = contactName.length() > 0;
        }
        else
        {
            hasName = null;
        }
        // The tag is true for a non-empty name, false for an empty one, and null when there is no
        // contact or no name. A contact named "" tags false, so a row tagged true isn't reused for
        // it.
        inflate.setTag(hasName);

        FingerprintBinding fingerprintBinding = FingerprintBinding.bindConstraint(inflate);
        ConstraintLayout container = (ConstraintLayout)fingerprintBinding.first;
        container.setClickable(false);
        container.setFocusable(false);
        int contact_backgroundColor = A1_2.h(activity);

        // The background uses AppUtils.darkenColor of the A1_2.h colour, while both text colours
        // use contrastingTextColor of the undarkened colour.
        container.setBackgroundColor(AppUtils.darkenColor(contact_backgroundColor));

        TextView third = (TextView)fingerprintBinding.third;
        third.setTextColor(AppUtils.contrastingTextColor(contact_backgroundColor));

        TextView fourth = (TextView)fingerprintBinding.fourth;
        fourth.setTextColor(AppUtils.contrastingTextColor(contact_backgroundColor));
        if (contact != null)
        {
            third.setText(contact.getName());
            // Shows the normalized number of whichever phone number e8.i_2.P returns from the
            // contact's list.
            fourth.setText(((PhoneNumber)e8.i_2.P(contact.getPhoneNumbers())).getNormalizedNumber());
            t1_2.T(activity, contact.getPhotoUri(), (ImageView)fingerprintBinding.second,
                    t1_2.v(activity, contact.getName(), false));
        }

        return inflate;
    }
}
