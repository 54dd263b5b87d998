/*
 * Backs a selectable RecyclerView list of SimpleContact rows on top of BaseSelectableAdapter.
 * Every position is selectable and there are no header rows, so the item count and the selectable
 * count are both contacts.size(). Selection is keyed by raw contact id: getRawIdAt maps a position
 * to an id, and getPositionForId maps an id back. Rows are inflated from R.layout.util2_contact,
 * wrapped in ConfirmationDialog holders, and bound with a ContactClickAction for their contact.
 */
package app.contacts.ui;

import P0.ItemHolder;
import app.collect.CollectionUtils;
import app.activityactions.HostActivity;
import app.statusbar.ActivityContext;
import ui.binding.FingerprintBinding;
import app.util2.Intrinsics;
import com.bumptech.glide.k_2;
import com.bumptech.glide.m_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.models.SimpleContact;
import com.message.commons.views.MyRecyclerView;
import i7.BaseSelectableAdapter;
import i7.ConfirmationDialog;

import android.view.Menu;
import messages.message.messanger.R;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ContactsAdapter2 extends BaseSelectableAdapter {

    /**
     * Public and mutable; counts, binding and raw-id lookups all read it live, so any change here
     * shifts what every position refers to.
     */
    public ArrayList contacts;
    public final float thumbnailSize;

    public ContactsAdapter2(final HostActivity activity, final ArrayList contacts, final MyRecyclerView recyclerView, final Function1 refreshItemsListener) {
        super(activity, recyclerView, refreshItemsListener);
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.contacts = contacts;
        this.thumbnailSize = t1_2.K(activity);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void loadContactImage(final ItemHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ActivityContext activity = this.activity;
        // Cancel any pending thumbnail load for the recycled view
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            final FingerprintBinding fragmentDonateBinding = FingerprintBinding.bindConstraint(holder.itemView);
            final m_2 targetDispatcher = com.bumptech.glide.b.b(activity).d(activity);
            final ImageView thumbnail = (ImageView) fragmentDonateBinding.second;
            targetDispatcher.d(new k_2(thumbnail));
        }
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ConfirmationDialog viewHolder = (ConfirmationDialog) holder;
        Object get = this.contacts.get(position);
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        SimpleContact contact = (SimpleContact) get;
        // Every row gets the flags true and false, and a new click action is built on each bind
        // with mode 2 and this contact.
        viewHolder.bind(contact, true, false, new ContactClickAction(2, this, contact));
        BaseSelectableAdapter.setupSelection(viewHolder);
    }

    @Override
    public boolean isSelectable(int position) {
        return true;
    }

    @Override
    public void onItemChanged(int position) {
    }

    @Override
    public int getPositionForId(int i) {
        // Linear scan that returns the first position whose raw id equals i, or -1 when none does.
        // Example: raw ids [7, 9, 9] with i = 9 return 1.
        Iterator item = contacts.iterator();
        int a = 0;
        while (item.hasNext()) {
            if (((SimpleContact) item.next()).getRawId() == i) {
                return a;
            }
            a++;
        }
        return -1;
    }

    @Override
    public Integer getRawIdAt(int position) {
        // A null from getOrNull yields a null id rather than a call on a missing contact.
        SimpleContact contact = (SimpleContact) CollectionUtils.getOrNull(position, contacts);
        if (contact != null) {
            return contact.getRawId();
        }
        return null;
    }

    @Override
    public int getHeaderCount() {
        // With no header rows, an adapter position and a contacts index are the same.
        return 0;
    }

    @Override
    public int getSelectableCount() {
        return contacts.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final FingerprintBinding fragmentDonateBinding = FingerprintBinding.bindConstraint(inflater.inflate(R.layout.util2_contact, parent, false));
        final ConstraintLayout root = (ConstraintLayout) fragmentDonateBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new ConfirmationDialog(this, root);
    }

    @Override
    public void prepareMenu(Menu menu) {
    }

    /** The contacts list was replaced: every row is drawn again. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
