package app.contacts.ui;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.DiffUtil;

import com.message.commons.views.MyRecyclerView;

import java.util.LinkedHashSet;

import P0.K_2;
import app.activityactions.HostActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list whose rows can be selected: a long press selects a row, and while rows are selected a tap
 * adds or removes one instead of opening it (itemClick) and an action mode offers the list's
 * actions on them. Selection is kept by each row's key.
 */
public abstract class SelectableListAdapter extends K_2 {
    public final HostActivity activity;
    public final MyRecyclerView recyclerView;
    public final Function1 itemClick;
    public final Function0 onRefresh;
    public final LayoutInflater layoutInflater;
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();
    public Object listener;
    /** Shown while rows are selected: the list's actions on them (getActionMenuId); back ends it. */
    public ActionMode actMode;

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

    /** The menu of actions on the selected rows; 0: the list has none and shows no action mode. */
    public int getActionMenuId() {
        return 0;
    }

    /** An item of that menu was chosen. */
    public void actionItemPressed(int itemId) {
    }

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
        if (selectedKeys.isEmpty()) {
            finishActMode();
        } else if (actMode == null && getActionMenuId() != 0) {
            actMode = activity.startSupportActionMode(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    mode.getMenuInflater().inflate(getActionMenuId(), menu);
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    actionItemPressed(item.getItemId());
                    return true;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    actMode = null;
                    finishActMode();
                }
            });
        }
    }

    /** Ends selecting: every row is unselected and the action mode closes. */
    public final void finishActMode() {
        selectedKeys.clear();
        notifyDataSetChanged();
        if (actMode != null) {
            actMode.finish();
        }
    }
}
