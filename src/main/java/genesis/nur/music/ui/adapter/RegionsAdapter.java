/*
 * Shows a list of FilialDTO regions, one title per row from item_region. Clicks go through the
 * OnItemClickListener kept here, which receives the row index captured when the row was bound,
 * while the base adapter is given a null old-style listener.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.domain.FilialDTO;
import genesis.nur.music.ui.adapter.listener.OnItemClickListener;

import java.util.List;

public class RegionsAdapter extends BaseRecyclerAdapter {

    private OnItemClickListener mOnItemClickListener;

    public RegionsAdapter(Context context, List items, OnItemClickListener listener) {
        super(context, items, null);
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region, parent, false);
        return new RecyclerHolder.RegionRecyclerHolder(view, mOnItemClickListenerOld);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The index is read at bind time, so the click handler reports the position the row had
        // when it was last bound, not when it is tapped.
        final int clickPos = holder.getAdapterPosition();
        RecyclerHolder.RegionRecyclerHolder regionHolder = (RecyclerHolder.RegionRecyclerHolder) holder;
        FilialDTO item = (FilialDTO) mItems.get(clickPos);
        regionHolder.titleTv.setText(item.getFilial());
        // Setting the click listener on every bind keeps a recycled row from reporting the index
        // of the item it showed before.
        regionHolder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(clickPos));
    }

}
