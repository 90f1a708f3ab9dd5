/*
 * Shows large vertical selection cards interleaved with large native ad rows, relying on
 * BaseAdRecyclerAdapter for the view type of each position. View type 1 gets an ad layout and
 * holder; every other type gets a selection card. Binding and recycling go through BaseViewHolder,
 * which lets one bind call serve both row kinds.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.NADVerLargeHolder;
import genesis.nur.music.ui.adapter.viewholder.VerListSelectionHolder;

import java.util.List;

public class VerLargeSelectionsRecyclerAdapter extends BaseAdRecyclerAdapter {

    /**
     * Passed to each selection holder; stays false when the listener constructor is used.
     */
    private boolean mRequestAlpha;

    public VerLargeSelectionsRecyclerAdapter(Context context, List items, OnItemClickListenerOld listener, List adUnits) {
        super(context, items, listener, adUnits);
    }

    /**
     * This form passes no click listener to the base adapter, and only this form can set
     * mRequestAlpha.
     */
    public VerLargeSelectionsRecyclerAdapter(Context context, List items, boolean requestAlpha, List adUnits){
        super(context, items, adUnits);
        mRequestAlpha = requestAlpha;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Ad holders receive neither the click listener nor the alpha flag.
        if (viewType == 1){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nad_vertical_large, parent, false);
            return new NADVerLargeHolder(v);
        } else {
            // Selection cards get both the base listener and mRequestAlpha at creation, so the
            // flag applies to every card this adapter makes.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selection_large_vertical, parent, false);
            return new VerListSelectionHolder(v, mOnItemClickListenerOld, mRequestAlpha);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.bind(mItems.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        baseHolder.unbind();
    }
}
