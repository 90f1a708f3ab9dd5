/*
 * Shows at most twelve entries in a horizontal grid, where ad entries use their own layout and the
 * last position is a show-all button. The constructor starts background inflation of three
 * category views, three ad views and one button view into per-type queues. onCreateViewHolder
 * takes a ready view from the matching queue and requests one more in the background. When the
 * queue is empty it inflates on the spot instead.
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
import genesis.nur.music.ui.adapter.viewholder.GridListCategoryHolder;
import genesis.nur.music.ui.adapter.viewholder.NADHorGridHolder;
import genesis.nur.music.ui.adapter.viewholder.ShowAllCategoriesHolder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;

public class CategoriesHorGridAdapter extends BaseAdRecyclerAdapter {

    /**
     * Ready-made views keyed by view type. AsyncLayoutInflater runs its callbacks on the main
     * thread, so these queues are filled and emptied on the same thread as onCreateViewHolder.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Queue<View>> cache = new HashMap<>();

    /**
     * Number of category and ad views preloaded. The button gets a single view because only the
     * last position uses it.
     */
    private static final int CACHE_STACK_SIZE = 3;
    private static final int TYPE_AD = 2;
    private static final int TYPE_ALL_BUTTON = 1;
    private static final int TYPE_ITEM = 0;

    /**
     * Upper bound on getItemCount: 20 entries show as 12 positions, while 5 entries show as 5.
     */
    private static final int MAX_ITEMS_COUNT = 12;

    public CategoriesHorGridAdapter(Context context, List items, ViewGroup parent, List adItems) {
        super(context, items, adItems);

        // The parent is passed only so the inflated views get matching layout params; the async
        // inflater does not attach them.
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);
        cache.put(TYPE_ITEM, new LinkedList<>());
        cache.put(TYPE_AD, new LinkedList<>());
        cache.put(TYPE_ALL_BUTTON, new LinkedList<>());

        for (int i = 0; i < CACHE_STACK_SIZE; i++){

            inflater.inflate(R.layout.item_category, parent,
                    (view, resid, parent1) -> Objects.requireNonNull(cache.get(TYPE_ITEM)).add(view));

            inflater.inflate(R.layout.item_nad_hor_grid_small, parent,
                    (view, resid, parent1) -> Objects.requireNonNull(cache.get(TYPE_AD)).add(view));

        }

        inflater.inflate(R.layout.item_show_all_categories, parent,
                (view, resid, parent1) -> Objects.requireNonNull(cache.get(TYPE_ALL_BUTTON)).add(view));
    }

    @Override
    public int getItemCount() {
        // Both counts equal the list size, so this is the smaller of the size and 12: 7 entries
        // give 7, and 30 give 12.
        if (super.getItemCount() < MAX_ITEMS_COUNT){
            return mItems.size();
        }
        return MAX_ITEMS_COUNT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A new inflater on each call, used only to refill the queue that a view was just taken
        // from.
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);

        if (viewType == TYPE_ITEM) {
            View itemView;
            // An empty queue means the background inflations have not finished or have all been
            // used. The view is inflated synchronously here, and no refill is requested.
            if (Objects.requireNonNull(cache.get(TYPE_ITEM)).isEmpty()){
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_category, parent, false);
            } else {
                // Taking one view and requesting one more keeps the queue at its starting size, as
                // long as background inflation keeps up.
                itemView = Objects.requireNonNull(cache.get(TYPE_ITEM)).poll();
                inflater.inflate(R.layout.item_category, parent,
                        (view, resid, parent1) -> Objects.requireNonNull(cache.get(TYPE_ITEM)).add(view));
            }

            return new GridListCategoryHolder(itemView, true);
        } else if (viewType == TYPE_AD) {
            View itemView;
            if (Objects.requireNonNull(cache.get(TYPE_AD)).isEmpty()){
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_nad_hor_grid_small, parent, false);
            } else {
                itemView = Objects.requireNonNull(cache.get(TYPE_AD)).poll();
                inflater.inflate(R.layout.item_nad_hor_grid_small, parent,
                        (view, resid, parent1) -> Objects.requireNonNull(cache.get(TYPE_AD)).add(view));
            }

            return new NADHorGridHolder(itemView);
        }

        // getItemViewType returns only three types, so this branch serves TYPE_ALL_BUTTON.
        View itemView;
        if (Objects.requireNonNull(cache.get(TYPE_ALL_BUTTON)).isEmpty()){
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_show_all_categories, parent, false);
        } else {
            itemView = Objects.requireNonNull(cache.get(TYPE_ALL_BUTTON)).poll();
            inflater.inflate(R.layout.item_show_all_categories, parent,
                    (view, resid, parent1) -> Objects.requireNonNull(cache.get(TYPE_ALL_BUTTON)).add(view));
        }

        return new ShowAllCategoriesHolder(itemView);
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
    public int getItemViewType(int position) {
        // The button always takes the last counted position, even if that entry is an ad. With 30
        // entries, position 11 gets the button and entries from index 12 on are never shown.
        if (position == getItemCount() - 1){
            return TYPE_ALL_BUTTON;
        } else if (mItems.get(position) instanceof AdUnit){
            return TYPE_AD;
        }
        return TYPE_ITEM;
    }
}
