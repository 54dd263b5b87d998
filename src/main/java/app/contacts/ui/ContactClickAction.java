/*
 * Binds one SimpleContact into a row of a contact list when invoked with the row's view and its
 * position. The view is wrapped in a FingerprintBinding whose slots give the photo, name and
 * number views. Text sizes come from the adapter's thumbnailSize, and the photo is loaded with
 * Glide. The position argument is not read.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.A1_2;
import com.message.commons.models.PhoneNumber;
import com.message.commons.models.SimpleContact;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.binding.FingerprintBinding;

/** Binds a contact into its row of the new-conversation list (kind 2): photo, name, first number. */
public final class ContactClickAction implements Function2 {
    public final int kind;
    public final ContactsAdapter2 adapter;
    public final SimpleContact contact;

    public ContactClickAction(int kind, ContactsAdapter2 adapter, SimpleContact contact) {
        this.kind = kind;
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public Object invoke(Object view, Object position) {
        // The second, third and fourth slots are cast to ImageView, TextView and TextView; a
        // layout with other view types there throws ClassCastException.
        FingerprintBinding row = FingerprintBinding.bindConstraint((View) view);
        TextView name = (TextView) row.third;
        TextView number = (TextView) row.fourth;
        int textColor = A1_2.k(adapter.activity);
        name.setText(contact.getName());
        name.setTextColor(textColor);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so sizes are in pixels and the name is 10% larger
        // than the number, e.g. thumbnailSize 40 gives 44 px.
        name.setTextSize(0, adapter.thumbnailSize * 1.1f);
        // A contact with no numbers gets an empty number line instead of failing on get(0).
        PhoneNumber first = contact.getPhoneNumbers().isEmpty() ? null : contact.getPhoneNumbers().get(0);
        number.setText(first == null ? "" : first.getValue());
        number.setTextColor(textColor);
        number.setTextSize(0, adapter.thumbnailSize);
        // Glide refuses a destroyed activity, so loading is skipped then, and also for an empty
        // photo URI; nothing clears the ImageView in those cases.
        if (!contact.getPhotoUri().isEmpty() && !adapter.activity.isDestroyed() && !adapter.activity.isFinishing()) {
            Glide.with(adapter.activity).load(contact.getPhotoUri()).circleCrop().into((ImageView) row.second);
        }
        return Unit.INSTANCE;
    }
}
