package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

/** The package-private RecyclerView members the shrunk library copies call, reached from their own package. */
public final class RecyclerAccess {
    private RecyclerAccess() {}

    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }

    public static RecyclerView recyclerViewOf(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.mRecyclerView;
    }

    public static void dispatchChildDetached(RecyclerView parent, View child) {
        parent.dispatchChildDetached(child);
    }

    public static Rect decorInsets(RecyclerView parent, View child) {
        return parent.getItemDecorInsetsForChild(child);
    }
}
