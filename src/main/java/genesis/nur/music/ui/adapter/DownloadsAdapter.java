/*
 * Lists downloaded tracks under a header. Unlike the downloading list, the header here is itself
 * the entry at index 0 of mItems. Position 0 gets item_downloads_header and a
 * DownloadsAppBarHolder with its own listener, and every later position gets a TrackHolder. All
 * positions bind the entry at the same index, and the count equals the list size.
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
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.DownloadsAppBarHolder;
import genesis.nur.music.ui.adapter.viewholder.TrackHolder;

import java.util.List;

public class DownloadsAdapter extends BaseRecyclerAdapter {
    private static final int HEADER_TYPE = 1;
    private static final int ITEM_TYPE = 0;
    /**
     * Listener for the header row only; track rows use the base listener.
     */
    private OnItemClickListenerOld mHeaderClickListener;


    public DownloadsAdapter(Context c, List items, OnItemClickListenerOld headerOnItemClickListener,
                            OnItemClickListenerOld onItemClickListenerOld) {
        super(c, items, onItemClickListenerOld);
        mHeaderClickListener = headerOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_track, parent, false);
            return new TrackHolder(itemView, mOnItemClickListenerOld);
        } else {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_downloads_header, parent, false);
            return new DownloadsAppBarHolder(headerView, mHeaderClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(mItems.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((BaseViewHolder) holder).unbind();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    @Override
    public void addListItem(int position) {
        // Only notifies, so the caller changes the list first. Positions include the header, so
        // the first track sits at position 1.
        notifyItemInserted(position);
    }

    @Override
    public void removeListItem(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, so whatever is at index 0 is drawn as the header.
        return position == 0 ? HEADER_TYPE : ITEM_TYPE;
    }
}
