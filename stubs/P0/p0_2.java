package P0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under a shrunk name: a is
 * itemView, b the adapter position.
 */
public abstract class p0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public p0_2(View itemView) {
        super(itemView);
        a = itemView;
    }

    public final int b() {
        return getAdapterPosition();
    }
}
