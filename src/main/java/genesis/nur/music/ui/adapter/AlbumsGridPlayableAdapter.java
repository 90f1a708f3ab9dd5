/*
 * Shows album cells for a playable grid and binds each item through its holder. To save inflation
 * time on the UI thread, the constructor starts four background inflations of the cell layout into
 * a queue. Each holder creation then takes one queued view and requests a replacement. When the
 * queue is empty, for instance before the first background inflations finish, the layout is
 * inflated directly.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.PlayableGridAlbumHolder;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class AlbumsGridPlayableAdapter extends BaseRecyclerAdapter {

    /**
     * Number of cell views that are pre-inflated at construction.
     */
    private final static int CACHE_STACK_SIZE = 4;
    private final static int MAX_ITEMS_NUMBER = 4;

    /**
     * Filled by AsyncLayoutInflater callbacks, which run on the main thread, and drained by
     * onCreateViewHolder.
     */
    private Queue<View> cache;
    /**
     * When true every item is shown; when false the count is capped at four.
     */
    private boolean mFullScreen = false;
    /**
     * Passed unchanged to each PlayableGridAlbumHolder.
     */
    private boolean mRequestAlpha = false;

    public AlbumsGridPlayableAdapter(Context context, List items, ViewGroup parent, boolean fullScreen, boolean requestAlpha) {
        // No click listener is handed to the base adapter.
        super(context, items, null);

        //Init cache
        cache = new LinkedList<>();
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);
        for (int i = 0; i < CACHE_STACK_SIZE; i++) {
            // The parent only supplies layout parameters; asynchronous inflation does not attach
            // the view to it.
            inflater.inflate(R.layout.item_album_grid_playable, parent, (v, resid, p) -> cache.add(v));
        }

        mFullScreen = fullScreen;
        mRequestAlpha = requestAlpha;
    }

    public AlbumsGridPlayableAdapter(Context context, List items, ViewGroup parent, boolean fullScreen) {
        this(context, items, parent, fullScreen, false);
    }

    @Override
    public int getItemCount() {
        // In full-screen mode all items show; otherwise at most four, so six items give four
        // cells.
        if (mFullScreen)
            return super.getItemCount();
        else
            return (super.getItemCount() <= MAX_ITEMS_NUMBER) ? mItems.size()
                    : MAX_ITEMS_NUMBER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        //init view
        View v;
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);
        // Both branches yield a detached view; a queued one only saves the cost of inflating it
        // now.
        if (cache.isEmpty())
            //Inflate without async
            v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_album_grid_playable, parent, false);
        else {
            //Peek view
            v = cache.poll();
            //Return view to cache
            inflater.inflate(R.layout.item_album_grid_playable, parent, (vm, resid, p) -> cache.add(vm));
        }
        // Each poll is followed by exactly one refill request, and an empty queue gets none, so
        // the queue never holds more than four views.
        return new PlayableGridAlbumHolder(v, mRequestAlpha);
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
