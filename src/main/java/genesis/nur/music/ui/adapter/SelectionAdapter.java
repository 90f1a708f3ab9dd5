/*
 * Lays out a selection screen as a mixed list: an app bar header, track rows, grid album blocks
 * and a stub row for anything else. getItemViewType picks a type from the class and fields of each
 * item, onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the item to
 * that holder's bind. Item clicks go to the base listener and header clicks to a separate one.
 * Recycled rows are unbound through BaseViewHolder.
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
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.GridAlbumsHolder;
import genesis.nur.music.ui.adapter.viewholder.SelectionAppBarHolder;
import genesis.nur.music.ui.adapter.viewholder.StubHolder;
import genesis.nur.music.ui.adapter.viewholder.TrackHolder;

import java.util.List;

public class SelectionAdapter extends BaseRecyclerAdapter {

    /**
     * Given only to the header holder; track rows use the base adapter's listener.
     */
    private OnItemClickListenerOld mHeaderClickListener;
    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; -1 falls through to the stub layout.
     */
    private static final int TYPE_UNKNOWN = -1;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TRACK = 1;
    private static final int TYPE_GRID_ALBUM = 2;

    public SelectionAdapter(Context context, List items, OnItemClickListenerOld itemClickListener,
                            OnItemClickListenerOld headerClickListener) {
        super(context, items, itemClickListener);
        mHeaderClickListener = headerClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TRACK) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track, parent, false);
            return new TrackHolder(v, mOnItemClickListenerOld);
        } else if (viewType == TYPE_HEADER){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appbar_selection, parent, false);
            return new SelectionAppBarHolder(v, mHeaderClickListener);
        } else if (viewType == TYPE_GRID_ALBUM){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_item_grid, parent, false);
            return new GridAlbumsHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_item_stub, parent, false);
            return new StubHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int clickPos = holder.getAdapterPosition();
        // TYPE_UNKNOWN has no case, so stub rows are created but never bound.
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                SelectionAppBarHolder appBarHolder = (SelectionAppBarHolder) holder;
                appBarHolder.bind(mItems.get(clickPos));
                break;
            case TYPE_TRACK:
                TrackHolder trackHolder = (TrackHolder) holder;
                trackHolder.bind(mItems.get(clickPos));
                break;
            case TYPE_GRID_ALBUM:
                GridAlbumsHolder gridAlbumsHolder = (GridAlbumsHolder) holder;
                gridAlbumsHolder.bind(mItems.get(clickPos));
                // Grid blocks in this list always draw a top separator and never a bottom one.
                gridAlbumsHolder.showTopSeparator();
                gridAlbumsHolder.hideBottomSeparator();
                break;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        baseHolder.unbind();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        Object item = mItems.get(position);
        if (item instanceof Track) {
            type = TYPE_TRACK;
        } else if (item instanceof AppbarModel) {
            type = TYPE_HEADER;
        } else if (item instanceof BaseBlock
                && "album".equals(((BaseBlock) item).getBlockType())
                && "grid".equals(((BaseBlock) item).getViewType())){
            type = TYPE_GRID_ALBUM;
        } else {
            type = TYPE_UNKNOWN;
        }
        return type;
    }
}
