/*
 * Wraps a real AsyncListDiffer; f copies its current list each time the differ's list listener
 * fires.
 */
package P0;

import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for androidx.recyclerview.widget.AsyncListDiffer under a shrunk name: f is the current
 * list, b(list, commitCallback) submitList.
 */
public final class e_2 {
    public final AsyncListDiffer differ;
    public List f = Collections.emptyList();

    public e_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback callback) {
        differ = new AsyncListDiffer(new AdapterListUpdateCallback(adapter), new AsyncDifferConfig.Builder(callback).build());
        differ.addListListener((previous, current) -> f = current);
    }

    public void b(List list, Runnable commitCallback) {
        differ.submitList(list, commitCallback);
    }
}
