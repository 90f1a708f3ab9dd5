/*
 * A horizontal list of album rows with ad rows mixed in, where item views are inflated off the
 * main thread ahead of time so that creating a holder rarely waits on layout inflation. The
 * constructor fills a small pool for each of the two layouts. onCreateViewHolder takes a view from
 * the matching pool and queues one background inflation to replace it. If a pool is empty, for
 * example before the first callbacks arrive, it inflates synchronously instead. Binding and
 * recycling are handed to the holders.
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
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.NADSmallHolder;
import genesis.nur.music.ui.adapter.viewholder.PlayableHorListAlbumHolder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;

public class HorizontalAlbumsRecyclerAdapter extends BaseAdRecyclerAdapter {

    /**
     * The number of background inflations the constructor requests per layout. With 3, up to 6
     * views wait in the pool once every callback has landed.
     */
    private static final int CACHE_STACK_SIZE = 3;

    // Pre-inflated views: key 0 holds album items, key 1 holds ad items
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Queue<View>> cache = new HashMap<>();

    /**
     * Builds both queues before any inflation is started, because the callbacks look up their
     * queue with requireNonNull and a missing key would throw.
     */
    public HorizontalAlbumsRecyclerAdapter(final Context context, final List items, ViewGroup parent, List adUnits) {
        super(context, items, adUnits);
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);
        cache.put(0, new LinkedList<>());
        cache.put(1, new LinkedList<>());
        for (int i = 0; i < CACHE_STACK_SIZE; i++) {
            inflater.inflate(R.layout.item_album_hor_list_playable, parent, (view, resid, parent1) -> {
                Objects.requireNonNull(cache.get(0)).add(view);
            });
            inflater.inflate(R.layout.item_nad_hor_small, parent, (view, resid, parent1) -> {
                Objects.requireNonNull(cache.get(1)).add(view);
            });
        }
    }

    /**
     * View type 1 selects the ad layout and any other value selects the album layout. Each poll is
     * matched by one new background inflation, so a pool that started with 3 views moves back
     * toward 3 as callbacks complete.
     */
    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);
        if (viewType == 1) {
            View itemView;
            if (Objects.requireNonNull(cache.get(1)).isEmpty()) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nad_hor_small, parent, false);
            } else {
                itemView = Objects.requireNonNull(cache.get(1)).poll();
                inflater.inflate(R.layout.item_nad_hor_small, parent, (view, resid, parent1) -> {
                    Objects.requireNonNull(cache.get(1)).add(view);
                });
            }
            return new NADSmallHolder(itemView);
        } else {
            View itemView;
            if (Objects.requireNonNull(cache.get(0)).isEmpty()) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_hor_list_playable, parent, false);
            } else {
                itemView = Objects.requireNonNull(cache.get(0)).poll();
                inflater.inflate(R.layout.item_album_hor_list_playable, parent, (view, resid, parent1) -> {
                    Objects.requireNonNull(cache.get(0)).add(view);
                });
            }
            return new PlayableHorListAlbumHolder(itemView);
        }
    }

    /**
     * Every holder created above is a BaseViewHolder, so the cast holds, and the holder binds the
     * item at the same position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(mItems.get(position));
    }

    /**
     * Calls unbind when RecyclerView recycles the holder, so it is the counterpart of bind.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((BaseViewHolder) holder).unbind();
    }

}
