/*
 * Shows categories with one item_category view per entry, each wrapped in a GridListCategoryHolder
 * built with false. Binding passes the entry at the same index to the holder, and unbind is called
 * when a view is recycled. No click listener is handed to the base.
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
import genesis.nur.music.ui.adapter.viewholder.GridListCategoryHolder;

import java.util.List;

public class CategoriesAdapter
        extends BaseRecyclerAdapter {

    public CategoriesAdapter(Context c, List items) {
        super(c, items, null);
    }

    @Override
    public int getItemCount() {
        // Same as the base count: one position per entry in mItems, and 0 when the list is empty.
        return super.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false);
        return new GridListCategoryHolder(itemView, false);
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
