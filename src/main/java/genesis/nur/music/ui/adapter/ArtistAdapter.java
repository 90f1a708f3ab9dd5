/*
 * Builds the artist screen list from a header model, ad units and content blocks, shown as a
 * header, ad cards, vertical track lists, album grids and horizontal artist lists. The base class
 * has already inserted the ad units into the item list by the time the constructor body runs. To
 * keep inflation off the UI thread, the constructor fills a map of per-type view queues through
 * background inflation. onCreateViewHolder takes a queued view for the requested type and asks for
 * a replacement, or inflates directly when that queue is empty. Unmatched items get an unbound
 * stub.
 */
package genesis.nur.music.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.model.AdUnit;
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.adapter.viewholder.ArtistAppBarHolder;
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.GridAlbumsHolder;
import genesis.nur.music.ui.adapter.viewholder.HorListArtistsHolder;
import genesis.nur.music.ui.adapter.viewholder.NADVerLargeHolder;
import genesis.nur.music.ui.adapter.viewholder.StubHolder;
import genesis.nur.music.ui.adapter.viewholder.VerListTracksHolder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;

public class ArtistAdapter extends BaseAdRecyclerAdapter {

    /**
     * Number of views pre-inflated for each of the top-track and ad types; the header, album-grid
     * and artist-list types start with one view each.
     */
    private final static int CACHE_STACK_SIZE = 4;

    private final static int TYPE_UNKNOWN = -1;
    private final static int TYPE_HEADER = 0;
    private final static int TYPE_TOP_TRACK = 1;
    private final static int TYPE_GRID_ALBUM = 2;
    private final static int TYPE_LIST_ARTIST = 3;
    /**
     * Hides the TYPE_AD constant inherited from BaseAdRecyclerAdapter, so within this class ad
     * rows use type 4, and getItemViewType is overridden to match.
     */
    private final static int TYPE_AD = 4;

    /**
     * Maps a view type to its queue of detached views; the keys are the TYPE_ constants above.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Queue<View>> cache;

    /**
     * Receives clicks from the header holder only.
     */
    private OnItemClickListenerOld mHeaderClickListener;

    public ArtistAdapter(Context context, List<Object> items, ViewGroup parent,
                         OnItemClickListenerOld clickListener, List adUnits,
                         OnItemClickListenerOld headerClickListener) {
        // The super constructor inserts each ad unit into the items at its position, and again at
        // every interval for repeating ads, before anything below runs.
        super(context, items, clickListener, adUnits);
        cache = new HashMap<>();

        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);
        //Header
        cache.put(TYPE_HEADER, new LinkedList<>());
        // Each queue is put into the map before inflation is requested for it, so requireNonNull
        // in the callback always finds a queue.
        inflater.inflate(R.layout.appbar_artist, parent,
                (v, resid, p) -> Objects.requireNonNull(cache.get(TYPE_HEADER)).add(v));

        //Top track
        cache.put(TYPE_TOP_TRACK, new LinkedList<>());
        //Album
        cache.put(TYPE_GRID_ALBUM, new LinkedList<>());
        inflater.inflate(R.layout.container_item_grid, parent,
                (v, resid, p) -> Objects.requireNonNull(cache.get(TYPE_GRID_ALBUM)).add(v));
        //Artist
        cache.put(TYPE_LIST_ARTIST, new LinkedList<>());
        inflater.inflate(R.layout.container_item_list, parent,
                (v, resid, p) -> Objects.requireNonNull(cache.get(TYPE_LIST_ARTIST)).add(v));
        //AD
        cache.put(TYPE_AD, new LinkedList<>());

        //Init cache
        for (int i = 0; i < CACHE_STACK_SIZE; i++) {

            //Ver list
            inflater.inflate(R.layout.container_item_list_vertical, parent,
                    (v, resid, p) -> Objects.requireNonNull(cache.get(TYPE_TOP_TRACK)).add(v));
            //AD
            inflater.inflate(R.layout.item_nad_vertical_large, parent,
                    (v, resid, p) -> Objects.requireNonNull(cache.get(TYPE_AD)).add(v));

        }
        mHeaderClickListener = headerClickListener;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View v;
        // Used only to request a replacement after a queued view has been taken.
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);
        //Artist header
        if (type == TYPE_HEADER) {
            // Every type follows the same pattern: use a queued view if there is one, otherwise
            // inflate now. Taking a queued view triggers one async refill, so no queue grows past
            // its starting size.
            if (Objects.requireNonNull(cache.get(TYPE_HEADER)).isEmpty())
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appbar_artist, parent, false);
            else {
                v = Objects.requireNonNull(cache.get(TYPE_HEADER)).poll();
                //Return view to cache
                inflater.inflate(R.layout.appbar_artist, parent,
                        (vm, resid, p) -> Objects.requireNonNull(cache.get(TYPE_HEADER)).add(vm));
            }
            // Header clicks go to the separate header listener.
            return new ArtistAppBarHolder(v, mHeaderClickListener);
        }
        //Top tracks list
        else if (type == TYPE_TOP_TRACK) {
            if (Objects.requireNonNull(cache.get(TYPE_TOP_TRACK)).isEmpty())
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_item_list_vertical, parent, false);
            else {
                v = Objects.requireNonNull(cache.get(TYPE_TOP_TRACK)).poll();
                inflater.inflate(R.layout.container_item_list_vertical, parent,
                        (vm, resid, p) -> Objects.requireNonNull(cache.get(TYPE_TOP_TRACK)).add(vm));
            }
            // Track lists receive the row click listener; album grids, artist lists and ads get
            // none here.
            return new VerListTracksHolder(v, mOnItemClickListenerOld);
        }
        //Grid albums list
        else if (type == TYPE_GRID_ALBUM) {
            if (Objects.requireNonNull(cache.get(TYPE_GRID_ALBUM)).isEmpty())
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_item_grid, parent, false);
            else {
                v = Objects.requireNonNull(cache.get(TYPE_GRID_ALBUM)).poll();
                inflater.inflate(R.layout.container_item_grid, parent,
                        (vm, resid, p) -> Objects.requireNonNull(cache.get(TYPE_GRID_ALBUM)).add(vm));
            }
            return new GridAlbumsHolder(v);
        }
        //Horizontal list Artist
        else if (type == TYPE_LIST_ARTIST) {
            if (Objects.requireNonNull(cache.get(TYPE_LIST_ARTIST)).isEmpty())
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_item_list, parent, false);
            else {
                v = Objects.requireNonNull(cache.get(TYPE_LIST_ARTIST)).poll();
                inflater.inflate(R.layout.container_item_list, parent,
                        (vm, resid, p) -> Objects.requireNonNull(cache.get(TYPE_LIST_ARTIST)).add(vm));
            }
            return new HorListArtistsHolder(v);
        }
        //Ad
        else if (type == TYPE_AD) {
            if (Objects.requireNonNull(cache.get(TYPE_AD)).isEmpty())
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nad_vertical_large, parent, false);
            else {
                v = Objects.requireNonNull(cache.get(TYPE_AD)).poll();
                inflater.inflate(R.layout.item_nad_vertical_large, parent,
                        (vm, resid, p) -> Objects.requireNonNull(cache.get(TYPE_AD)).add(vm));
            }
            return new NADVerLargeHolder(v);
        }

        // Unknown types get a stub view.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_item_stub, parent, false);
        return new StubHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders that are not a BaseViewHolder are left unbound.
        if (holder instanceof BaseViewHolder) {
            BaseViewHolder h = (BaseViewHolder) holder;
            h.bind(mItems.get(position));
            // Horizontal artist lists end up with a top separator and no bottom one.
            if (holder instanceof HorListArtistsHolder) {
                h.hideBottomSeparator();
                h.showTopSeparator();
                h.hideBottomSeparator();
            }
        }
    }

    /**
     * The cast requires every holder this adapter creates to be a BaseViewHolder.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((BaseViewHolder) holder).unbind();
    }

    @Override
    public int getItemCount() {
        // Delegates to BaseAdRecyclerAdapter, which returns the size of the item list, so the
        // count includes the inserted ads.
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Checks run in order: header model, then ad unit, then block type. Only the block type
        // decides a block's row, so an album block becomes a grid whatever its view type.
        if (mItems.get(position) instanceof AppbarModel)
            return TYPE_HEADER;
        else if (mItems.get(position) instanceof AdUnit)
            return TYPE_AD;
        else if (mItems.get(position) instanceof BaseBlock) {
            //Track block
            if ("track".equals(((BaseBlock) mItems.get(position)).getBlockType()))
                return TYPE_TOP_TRACK;
            //Album block
            else if ("album".equals(((BaseBlock) mItems.get(position)).getBlockType()))
                return TYPE_GRID_ALBUM;
            //Artist block
            else if ("artist".equals(((BaseBlock) mItems.get(position)).getBlockType()))
                return TYPE_LIST_ARTIST;
        }
        // Reached for items of any other class and for blocks with any other block type.
        type = TYPE_UNKNOWN;
        return type;
    }


}
