package recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for ItemTouchHelper's drag state that its scroll runnable reads: the dragged holder, offsets and timer. */
public final class AutoScroller {
    public final RecyclerView recyclerView;
    public final DragCallback callback;
    public RecyclerView.ViewHolder selected;
    public float selectedStartX;
    public float selectedStartY;
    public float dragDx;
    public float dragDy;
    public long dragScrollStartTime = Long.MIN_VALUE;
    public Rect tmpRect;
    public Runnable scrollRunnable;

    public AutoScroller(RecyclerView recyclerView, ItemTouchHelper.Callback callback) {
        this.recyclerView = recyclerView;
        this.callback = new DragCallback(callback);
    }

    /** Swaps the dragged item with the one under its centre, when the callback allows the drop. */
    public void moveIfNecessary(RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;
        View under = recyclerView.findChildViewUnder(itemView.getX() + itemView.getWidth() / 2f + dragDx,
                itemView.getY() + itemView.getHeight() / 2f + dragDy);
        if (under == null || under == itemView) {
            return;
        }
        RecyclerView.ViewHolder target = recyclerView.getChildViewHolder(under);
        if (callback.callback.canDropOver(recyclerView, viewHolder, target) && callback.callback.onMove(recyclerView, viewHolder, target)) {
            callback.callback.onMoved(recyclerView, viewHolder, viewHolder.getAdapterPosition(), target, target.getAdapterPosition(), 0, 0);
        }
    }

    /** The drag callback; interpolateOutOfBoundsScroll leaves out the total size, which the callback does not use. */
    public static final class DragCallback {
        public final ItemTouchHelper.Callback callback;

        DragCallback(ItemTouchHelper.Callback callback) {
            this.callback = callback;
        }

        public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, long msSinceStartScroll) {
            return callback.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, 0, msSinceStartScroll);
        }
    }
}
