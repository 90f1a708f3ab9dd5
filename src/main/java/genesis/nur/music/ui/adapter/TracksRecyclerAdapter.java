/*
 * Lists track rows from item_track, each wrapped in a TrackHolder with the base click listener,
 * binding and unbinding through BaseViewHolder. To cut the cost of the first rows, the constructor
 * asks AsyncLayoutInflater for four track views that land in a queue when done. onCreateViewHolder
 * takes one from the queue and requests a replacement, or inflates synchronously when the queue is
 * empty.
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
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.TrackHolder;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class TracksRecyclerAdapter extends BaseRecyclerAdapter {

    /**
     * Filled only by async inflation callbacks and drained only by onCreateViewHolder.
     */
    private Queue<View> cache = new LinkedList<>();
    private static final int CACHE_STACK_SIZE = 4;

    public TracksRecyclerAdapter(Context context, List items, ViewGroup parent, OnItemClickListenerOld listener) {
        super(context, items, listener);
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(mContext);
        for (int i = 0; i < CACHE_STACK_SIZE; i++) {
            asyncLayoutInflater.inflate(R.layout.item_track, parent, (view, resid, parent1) -> cache.add(view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(mContext);
        View v;
        // No replacement is requested on this path, so after the queue runs dry every later row is
        // inflated synchronously.
        if (cache.isEmpty()) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track, parent, false);
        } else {
            // Each poll is paired with one new async request, so the queue returns to its size
            // once the callback runs.
            v = cache.poll();
            asyncLayoutInflater.inflate(R.layout.item_track, parent, (view, resid, parent1) -> cache.add(view));
        }
        return new TrackHolder(v, mOnItemClickListenerOld);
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

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}
