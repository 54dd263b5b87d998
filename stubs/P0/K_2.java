package P0;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Stands in for androidx.recyclerview.widget.ListAdapter under a shrunk name: d is its
 * AsyncListDiffer, k getItem, l submitList; the item count is the current list's size (read from
 * the differ, which RecyclerView may ask before the list listener has updated d.f).
 */
public abstract class K_2<VH extends p0_2> extends P_2<VH> {
    public final e_2 d;

    protected K_2(DiffUtil.ItemCallback callback) {
        d = new e_2(this, callback);
    }

    public Object k(int position) {
        return d.differ.getCurrentList().get(position);
    }

    public void l(List list) {
        d.b(list, null);
    }

    @Override
    public int a() {
        return d.differ.getCurrentList().size();
    }
}
