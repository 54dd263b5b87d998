/*
 * Shows the blocked numbers as plain TextView rows built in code, with no layout file. Each bind
 * writes the number, or the contact name and the number, into the row and sets its click handler,
 * which passes that BlockedNumber to itemClick. The list reference is kept as given, so changes to
 * it need a notify call on the adapter before the rows match again.
 */
package commonadapters;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.models.BlockedNumber;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The blocked numbers, each with the contact's name when one has it; a tap hands the number on
 * (itemClick: edit it).
 */
public final class BlockedNumbersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<BlockedNumber> blockedNumbers;
    public final Object listener;
    public final RecyclerView recyclerView;
    public final Function1 itemClick;

    public BlockedNumbersAdapter(Activity activity, ArrayList<BlockedNumber> blockedNumbers, Object listener,
            RecyclerView recyclerView, Function1 itemClick) {
        this.activity = activity;
        this.blockedNumbers = blockedNumbers;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return blockedNumbers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The padding is 16 dp turned into pixels; at density 2.0 this gives 32 px on each side.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(A1_2.k(activity));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the value is used as raw pixels.
        row.setTextSize(0, t1_2.K(activity));
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlockedNumber blockedNumber = blockedNumbers.get(position);
        String name = blockedNumber.contactName;
        ((TextView) holder.itemView).setText(name == null || name.isEmpty() ? blockedNumber.number : name + "\n" + blockedNumber.number);
        // The lambda captures this row's item at bind time; each rebind replaces the listener, so
        // a recycled row never hands on its old entry.
        holder.itemView.setOnClickListener(v -> itemClick.invoke(blockedNumber));
    }
}
