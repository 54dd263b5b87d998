package widget;

import android.view.View;

/** Stands in for RecyclerView's ViewBoundsCheck.Callback: the parent's and each child's edges. */
public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
