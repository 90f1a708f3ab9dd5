/*
 * Renders search tags as rows from item_search_tag, each in a SearchTagRecyclerHolder that
 * receives the base adapter's click listener.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.model.SearchTag;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;

import java.util.List;

public class SearchTagsRecyclerAdapter extends BaseRecyclerAdapter {

    public SearchTagsRecyclerAdapter(Context context, List items, OnItemClickListenerOld listener) {
        super(context, items, listener);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_tag, parent, false);
        return new RecyclerHolder.SearchTagRecyclerHolder(v, mOnItemClickListenerOld);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerHolder.SearchTagRecyclerHolder tagHolder = (RecyclerHolder.SearchTagRecyclerHolder) holder;
        SearchTag searchTag = (SearchTag) mItems.get(position);
        // The SearchTag object itself is stored on the holder, in addition to its text being shown
        // in searchTagTv, so the holder keeps the bound item after this call returns.
        tagHolder.setItem(searchTag);
        tagHolder.searchTagTv.setText(searchTag.getTag());
    }

}
