package app.contacts.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;

import com.message.commons.views.MyRecyclerView;

import java.util.LinkedHashSet;

import P0.K_2;
import app.activityactions.HostActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list whose rows can be selected: a long press selects a row, and while rows are selected a tap
 * adds or removes one instead of opening it (itemClick). Selection is kept by each row's key.
 */
public abstract class SelectableListAdapter extends K_2 {
    public final HostActivity activity;
    public final MyRecyclerView recyclerView;
    public final Function1 itemClick;
    public final Function0 onRefresh;
    public final LayoutInflater layoutInflater;
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();
    public Object listener;

    protected SelectableListAdapter(HostActivity activity, MyRecyclerView recyclerView, DiffUtil.ItemCallback diffCallback,
            Function1 itemClick, Function0 onRefresh) {
        super(diffCallback);
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
        this.onRefresh = onRefresh;
        this.layoutInflater = activity.getLayoutInflater();
    }

    public abstract boolean isItemSelectable(int position);

    public abstract int getItemKeyPosition(int key);

    public abstract Integer getItemSelectionKey(int position);

    public abstract int getSelectableItemCount();

    /** Rows keep their ids (the subclass's b), so a changed list moves rows instead of redrawing them. */
    public final void initAdapter() {
        setHasStableIds(true);
    }

    public final void setListener(Object listener) {
        this.listener = listener;
    }

    /** Selects the row at position, or unselects it when it was selected. */
    public final void toggleSelection(int position) {
        Integer key = getItemSelectionKey(position);
        if (key == null || !isItemSelectable(position)) {
            return;
        }
        if (!selectedKeys.remove(key)) {
            selectedKeys.add(key);
        }
        notifyItemChanged(position);
    }

    /** Ends selecting: every row is unselected. */
    public final void finishActMode() {
        selectedKeys.clear();
        notifyDataSetChanged();
    }
}
