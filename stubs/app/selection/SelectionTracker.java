package app.selection;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stands in for recyclerview-selection's range tracker: the selected positions and the pending anchor. */
public final class SelectionTracker {
    public final Set<Integer> selected = new LinkedHashSet<>();
    public int pendingIndex = -1;

    public void updateItem(int position, boolean select, boolean notify) {
        if (select) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
    }
}
