/*
 * Lists tracks being downloaded, with a cancel row in front of them. The cancel row takes adapter
 * position 0 and is not an entry of mItems, so every adapter position is one more than its list
 * index. The count is the size plus one, binding reads the index one lower, and the redraw and
 * remove helpers add one to a list index before notifying.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.model.Track;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.TrackHolder;

import java.util.List;

public class DownloadingTracksAdapter extends BaseRecyclerAdapter {
    private static final int HEADER_TYPE = 1;
    private static final int ITEM_TYPE = 0;

    public DownloadingTracksAdapter(Context c, List items, OnItemClickListenerOld onItemClickListenerOld) {
        super(c, items, onItemClickListenerOld);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_track, parent, false);
            return new TrackHolder(itemView, mOnItemClickListenerOld);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_cancle_downloading, parent, false);
            // The cancel row gets the same click listener as the track rows.
            return new RecyclerHolder.CancelDownloadingHolder(view, mOnItemClickListenerOld);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cancel row has nothing to bind, so only track rows are bound here and only they are
        // unbound on recycle.
        if (holder.getItemViewType() == ITEM_TYPE) {
            // Uses the holder's current adapter position. With 3 tracks, adapter position 2 reads
            // list index 1.
            Track item = (Track) mItems.get(holder.getAdapterPosition() - 1);
            ((TrackHolder) holder).bind(item);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() == ITEM_TYPE) {
            ((BaseViewHolder) holder).unbind();
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    /**
     * Takes a list index, not an adapter position: redrawing index 0 notifies position 1.
     */
    public void redrawListItem(int position) {
        notifyItemChanged(position + 1);
    }

    @Override
    public void removeListItem(int position) {
        // Only sends the notification, shifted by one for the cancel row. The entry must already
        // be removed from the shared list, or the count will not match.
        notifyItemRemoved(position + 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER_TYPE : ITEM_TYPE;
    }
}
