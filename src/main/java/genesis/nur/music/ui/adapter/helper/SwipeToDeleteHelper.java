/*
 * Handles swipes on a list of track rows. Swipe directions come from the constructor,
 * DownloadsAppBarHolder rows get none, and a finished swipe is passed to
 * TrackHolder.onTrackSwiped. Drawing and clearing move only the holder's foregroundView, so the
 * rest of the row stays in place behind it. Every holder reaching onSwiped, clearView or the draw
 * callbacks is cast to TrackHolder, so other holder types must not be dragged or swiped.
 */
package genesis.nur.music.ui.adapter.helper;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.ui.adapter.viewholder.DownloadsAppBarHolder;
import genesis.nur.music.ui.adapter.viewholder.TrackHolder;

public class SwipeToDeleteHelper extends ItemTouchHelper.SimpleCallback {

    public SwipeToDeleteHelper(int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder viewHolder1) {
        // Moves are accepted without touching any data.
        return true;
    }

    @Override
    public int getSwipeDirs(RecyclerView recycler, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof DownloadsAppBarHolder) {
            // Zero swipe directions keep the header row fixed.
            return 0;
        } else {
            return super.getSwipeDirs(recycler, viewHolder);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        ((TrackHolder) viewHolder).onTrackSwiped();
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final RelativeLayout foregroundView = ((TrackHolder) viewHolder).foregroundView;
        // Resets the translation applied to foregroundView during the gesture, so a recycled row
        // does not reappear shifted.
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float viewX,
                            float dY, int actionState, boolean isCurrentlyActive) {
        final RelativeLayout foregroundView = ((TrackHolder) viewHolder).foregroundView;
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, viewX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {

        final RelativeLayout foregroundView = ((TrackHolder) viewHolder).foregroundView;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }
}
