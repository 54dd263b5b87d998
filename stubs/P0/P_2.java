package P0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for androidx.recyclerview.widget.RecyclerView.Adapter under a shrunk name. Subclasses
 * implement the shrunk forms: a getItemCount, b getItemId, c getItemViewType, e onBindViewHolder,
 * g onCreateViewHolder, h onViewRecycled; RecyclerView calls them through the real names here.
 */
public abstract class P_2<VH extends p0_2> extends RecyclerView.Adapter<p0_2> {
    public abstract int a();

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    public int c(int position) {
        return 0;
    }

    public abstract void e(p0_2 holder, int position);

    public abstract p0_2 g(ViewGroup parent, int viewType);

    public void h(p0_2 holder) {}

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(p0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final p0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    @Override
    public final void onViewRecycled(p0_2 holder) {
        h(holder);
    }
}
