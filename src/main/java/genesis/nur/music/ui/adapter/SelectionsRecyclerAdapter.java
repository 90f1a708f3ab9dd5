/*
 * Shows horizontal selection rows mixed with large native ad rows, with item and ad placement
 * coming from BaseAdRecyclerAdapter. To make row creation cheaper it keeps two queues of views
 * inflated ahead of time by AsyncLayoutInflater off the main thread: key 0 holds selection rows
 * and key 1 holds ad rows. The constructor starts filling both, and each time onCreateViewHolder
 * takes a cached view it requests one more, so each queue stays near CACHE_STACK_SIZE.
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
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.HorListSelectionHolder;
import genesis.nur.music.ui.adapter.viewholder.NADHorLargeHolder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;

public class SelectionsRecyclerAdapter extends BaseAdRecyclerAdapter {

    @SuppressLint("UseSparseArrays")
    private Map<Integer, Queue<View>> cache = new HashMap<>();
    /**
     * Views requested per row type at start: three selection layouts and three ad layouts.
     */
    private static final int CACHE_STACK_SIZE = 3;

    public SelectionsRecyclerAdapter(Context context, List items, ViewGroup parent, List<AdUnit> adUnits) {
        super(context, items, adUnits);
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);
        cache.put(0, new LinkedList<>());
        cache.put(1, new LinkedList<>());
        // Each inflation finishes later through its callback, so the queues can still be empty
        // when the first rows are created.
        for (int i = 0; i < CACHE_STACK_SIZE; i++) {
            inflater.inflate(R.layout.item_selection_horizontal, parent, (view, resid, parent1) ->
                    Objects.requireNonNull(cache.get(0)).add(view));
            inflater.inflate(R.layout.item_nad_horizontal_large, parent, (view, resid, parent1) ->
                    Objects.requireNonNull(cache.get(1)).add(view));
        }
    }

    public SelectionsRecyclerAdapter(Context context, List items, ViewGroup parent) {
       // Passes null adUnits to the main constructor.
       this(context, items, parent,null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);
        // View type 1 is the ad row; every other value gets a selection row.
        if (viewType == 1){
            View v;
            // An empty queue falls back to synchronous inflation and requests no refill, so once a
            // queue runs dry it stays empty.
            if (Objects.requireNonNull(cache.get(1)).isEmpty()) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nad_horizontal_large, parent, false);
            }else {
                // Taking a cached view schedules one replacement inflation, restoring the queue
                // size once the callback runs.
                v = Objects.requireNonNull(cache.get(1)).poll();
                inflater.inflate(R.layout.item_nad_horizontal_large, parent, (view, resid,
                                                                                   parent1) -> Objects.requireNonNull(cache.get(1)).add(view));
            }
            return new NADHorLargeHolder(v);
        } else {
            View v;
            if (Objects.requireNonNull(cache.get(0)).isEmpty()) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selection_horizontal, parent, false);
            }else {
                // Same take-and-replace step as for ad rows, on the selection queue.
                v = Objects.requireNonNull(cache.get(0)).poll();
                inflater.inflate(R.layout.item_selection_horizontal, parent, (view, resid,
                                                                                parent1) -> Objects.requireNonNull(cache.get(0)).add(view));
            }
            return new HorListSelectionHolder(v);
        }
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

}
