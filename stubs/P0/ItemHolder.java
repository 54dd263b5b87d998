package P0;

import android.view.View;

/** Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under another name (see p0_2). */
public abstract class ItemHolder extends p0_2 {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
