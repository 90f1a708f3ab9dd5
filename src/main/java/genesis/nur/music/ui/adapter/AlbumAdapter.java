/*
 * Displays an album screen as one RecyclerView list that mixes a header, track rows and album-grid
 * blocks. getItemViewType picks a type from each item's class, and for blocks from their block and
 * view type strings. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the item back by that same type. Anything unmatched falls to a stub row
 * that is never bound, and every holder is unbound when it is recycled.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.Track;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.adapter.viewholder.AlbumAppBarHolder;
import genesis.nur.music.ui.adapter.viewholder.AlbumTrackHolder;
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.GridAlbumsHolder;
import genesis.nur.music.ui.adapter.viewholder.StubHolder;

import java.util.List;

public class AlbumAdapter extends BaseRecyclerAdapter {

    private final static int FULL_TOOLS_PANEL_SIZE_LIMIT = 136;

    private final static int TYPE_UNKNOWN = -1;
    private final static int TYPE_HEADER = 0;
    private final static int TYPE_TRACK = 1;
    private final static int TYPE_GRID_ALBUM = 2;


    /**
     * Given only to the header holder; track rows get the base click listener and grid blocks get
     * no listener at all.
     */
    private OnItemClickListenerOld mHeaderClickListener;

    public AlbumAdapter(Context context, List<Object> items, OnItemClickListenerOld clickListener, OnItemClickListenerOld headerClickListener) {
        super(context, items, clickListener);
        mHeaderClickListener = headerClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View v;
        //Track list item
        if (type == TYPE_TRACK) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_track, parent, false);
            return new AlbumTrackHolder(v, mOnItemClickListenerOld);
        }//Album header
        else if (type == TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appbar_album, parent, false);
            return new AlbumAppBarHolder(v, mHeaderClickListener);
        }//Block item
        else if (type == TYPE_GRID_ALBUM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_item_grid, parent, false);
            return new GridAlbumsHolder(v);
        }
        //Stub item
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_item_stub, parent, false);
        // Unknown types, such as a block that is not an album grid, land here with an empty stub
        // view.
        return new StubHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's current adapter position rather than the position argument, and both
        // the item lookup and the track numbering follow it.
        int updatedPosition = holder.getAdapterPosition();
        switch (holder.getItemViewType()) {
            case TYPE_HEADER: {
                ((AlbumAppBarHolder) holder).bind(mItems.get(updatedPosition));
                break;
            }
            case TYPE_TRACK: {
                Track track = (Track) mItems.get(updatedPosition);
                // Track numbers are zero-based and skip one leading row, so a track at adapter
                // index 3 is stored as position 2. This holds only while exactly one item, the
                // header, comes before the tracks.
                track.setPosition(updatedPosition - 1);
                ((AlbumTrackHolder) holder).bind(track);
                break;
            }
            case TYPE_GRID_ALBUM: {
                GridAlbumsHolder h = (GridAlbumsHolder) holder;
                h.bind(mItems.get(updatedPosition));
                // Album grids in this list draw a separator above and none below.
                h.showTopSeparator();
                h.hideBottomSeparator();
                break;
            }
        }
    }

    /**
     * The cast requires every holder this adapter creates to be a BaseViewHolder; any other holder
     * would throw ClassCastException here.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((BaseViewHolder) holder).unbind();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = mItems.get(position);
        if (item instanceof Track)
            return TYPE_TRACK;
        else if (item instanceof AppbarModel)
            return TYPE_HEADER;
        else if (item instanceof BaseBlock) {
            // Only a block whose block type is "album" and whose view type is "grid" gets a grid
            // row; any other block falls through to the unknown type.
            BaseBlock block = (BaseBlock) item;
            //Grid albums view
            if ("album".equals(block.getBlockType()) &&
                    "grid".equals(block.getViewType()))
                return TYPE_GRID_ALBUM;
        }
        return TYPE_UNKNOWN;
    }

}
