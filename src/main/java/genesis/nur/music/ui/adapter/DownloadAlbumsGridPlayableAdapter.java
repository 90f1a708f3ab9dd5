/*
 * Shows downloaded albums in a grid, inflating item_album_grid_playable for every position and
 * wrapping it in a DownloadGridAlbumHolder. There is one view type and no click listener. Binding
 * hands the entry at the same index to the holder, and unbind runs when a view is recycled.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.DownloadGridAlbumHolder;

import java.util.List;

public class DownloadAlbumsGridPlayableAdapter
        extends BaseRecyclerAdapter {

    public DownloadAlbumsGridPlayableAdapter(Context context, List items) {
        super(context, items, null);
    }

    @Override
    public int getItemCount() {
        // Same as the base count: one grid cell per entry, and 0 when the list is empty.
        return super.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_album_grid_playable, parent, false);
        return new DownloadGridAlbumHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(mItems.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((BaseViewHolder) holder).unbind();
    }
}
