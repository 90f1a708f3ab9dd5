/*
 * Binds queue tracks into rows inflated from item_queue_track, each wrapped in a QueueTrackHolder
 * that also receives the drag-start listener. Binding and recycling are handed to the holder's
 * bind and unbind. Removal and moves only send RecyclerView notifications, so the backing list
 * must already reflect the change when they are called.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.adapter.listener.OnStartDragListener;
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.QueueTrackHolder;

import java.util.List;

public class QueueAdapter extends BaseRecyclerAdapter {

    private OnStartDragListener mDragStartListener;

    public QueueAdapter(Context context, List items, OnItemClickListenerOld listener) {
        super(context, items, listener);
    }

    /**
     * Use this constructor when rows must be draggable; the three-argument form leaves
     * mDragStartListener null, and that null is passed to every holder it creates.
     */
    public QueueAdapter(Context context, List items, OnItemClickListenerOld listener, OnStartDragListener dragStartListener) {
        this(context, items, listener);
        mDragStartListener = dragStartListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_queue_track, parent, false);
        return new QueueTrackHolder(view, mDragStartListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        baseHolder.bind(mItems.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        baseHolder.unbind();
    }

    /**
     * Only notifies; mItems is not touched here, so the list must already lack the item or the
     * adapter's count will disagree with RecyclerView.
     */
    @Override
    public void removeListItem(int position) {
        notifyItemRemoved(position);
    }

    /**
     * Notifies a move without reordering mItems; dragging row 4 to row 1, for example, expects the
     * list to already hold that new order.
     */
    @Override
    public void moveListItem(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }
}
