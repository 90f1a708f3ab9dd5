/*
 * Shows downloaded selections as a vertical list of large rows, inflating
 * item_selection_large_vertical into a DownloadVerListSelectionHolder for every position. There is
 * a single view type and no click listener. Binding passes the entry at the same index to the
 * holder, and recycling calls unbind.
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
import genesis.nur.music.ui.adapter.viewholder.DownloadVerListSelectionHolder;

import java.util.List;

public class DownloadVerLargeSelectionsAdapter extends BaseRecyclerAdapter {

    public DownloadVerLargeSelectionsAdapter(Context context, List items) {
        super(context, items, null);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selection_large_vertical, parent, false);
        return new DownloadVerListSelectionHolder(view);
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
