/*
 * Turns RecyclerView gestures into ActionCompletionListener calls carrying adapter positions:
 * vertical drags report the old and new positions, left swipes report the swiped position, and a
 * swiping row fades with distance. One enabled flag gates all three. Once the flag is cleared, no
 * callback reaches the listener, and dragged or swiped rows are drawn without any offset or fade.
 */
package genesis.nur.music.ui.adapter.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragAndSwipeHelper extends ItemTouchHelper.Callback {

    /**
     * Returning false means a drag starts only when ItemTouchHelper.startDrag is called for a
     * holder, not on long press.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    private ActionCompletionListener listener;

    /**
     * Starts true, and disableDragAndSwipe is the only writer, so disabling is permanent for this
     * instance.
     */
    private boolean enabled = true;

    public DragAndSwipeHelper(ActionCompletionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.LEFT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (enabled) {
            listener.onViewMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (enabled) {
            listener.onViewSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        if (!enabled) {
            return;
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls with swipe distance: a dX of -270 on a 1080-px-wide list gives 1 -
            // 270/1080 = 0.75.
            float alpha = 1f - Math.abs(dX) / (float) recyclerView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public void disableDragAndSwipe() {
        this.enabled = false;
    }

    public interface ActionCompletionListener {
        void onViewMoved(int oldPosition, int newPosition);

        void onViewSwiped(int position);
    }
}
