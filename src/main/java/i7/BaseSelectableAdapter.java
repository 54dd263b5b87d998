package i7;

import android.view.LayoutInflater;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import com.message.commons.views.MyRecyclerView;

import java.util.LinkedHashSet;

import P0.ItemHolder;
import app.activityactions.HostActivity;
import app.statusbar.ActivityContext;
import kotlin.jvm.functions.Function1;

/**
 * A list of contacts whose rows can be selected: a long press selects a row, and while rows are
 * selected a tap adds or removes one instead of handing it on (itemClick). Selection is kept by
 * each row's id (getRawIdAt).
 */
public abstract class BaseSelectableAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final ActivityContext activity;
    public final MyRecyclerView recyclerView;
    public final Function1 itemClick;
    public final LayoutInflater inflater;
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();

    public BaseSelectableAdapter(HostActivity activity, MyRecyclerView recyclerView, Function1 itemClick) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
        this.inflater = activity.getLayoutInflater();
    }

    /** Drops a recycled row's pending picture. */
    public abstract void loadContactImage(ItemHolder holder);

    public abstract boolean isSelectable(int position);

    public abstract void onItemChanged(int position);

    public abstract int getPositionForId(int id);

    public abstract Integer getRawIdAt(int position);

    public abstract int getHeaderCount();

    public abstract int getSelectableCount();

    public abstract void prepareMenu(Menu menu);

    @Override
    public void onViewRecycled(ItemHolder holder) {
        loadContactImage(holder);
    }

    /** Selects the row at position, or unselects it when it was selected. */
    public final void toggleSelection(int position) {
        Integer id = getRawIdAt(position);
        if (id == null || !isSelectable(position)) {
            return;
        }
        if (!selectedKeys.remove(id)) {
            selectedKeys.add(id);
        }
        onItemChanged(position);
        notifyItemChanged(position);
    }

    /** Marks a bound row as selected or not. */
    public static void setupSelection(ConfirmationDialog holder) {
        BaseSelectableAdapter adapter = holder.adapter;
        holder.itemView.setSelected(adapter.selectedKeys.contains(adapter.getRawIdAt(holder.getAdapterPosition())));
    }
}
