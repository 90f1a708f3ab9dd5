/*
 * Lists played tracks grouped under date headers, and supplies sticky-header data through
 * StickyHeaderInterface. Header rows are the DateHeader entries of mItems wherever they appear, so
 * the view type is chosen by entry class, not by position. Header rows are plain ViewHolders
 * filled by bindHeaderData, the same interface method that fills any given header view.
 * getHeaderPositionForItem walks back from a position to the nearest DateHeader.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.model.DateHeader;
import genesis.nur.music.ui.adapter.decoration.StickyHeaderInterface;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.TrackHolder;

import java.util.List;

public class HistoryAdapter extends BaseRecyclerAdapter  implements StickyHeaderInterface {
    private static final int HEADER_TYPE = 1;
    private static final int ITEM_TYPE = 0;

    public HistoryAdapter(Context c, List items, OnItemClickListenerOld onItemClickListenerOld) {
        super(c, items, onItemClickListenerOld);
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? HEADER_TYPE : ITEM_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DateHeader entries get the date header layout; every other position gets the track
        // layout and a TrackHolder.
        if (viewType == HEADER_TYPE) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_date_header, parent, false);
            // An empty anonymous holder is enough, because the header text is set straight on
            // itemView by bindHeaderData.
            return new RecyclerView.ViewHolder(headerView) { };
        }
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_track, parent, false);

        return new TrackHolder(itemView, mOnItemClickListenerOld);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders are plain ViewHolders, so anything that is not a BaseViewHolder is bound
        // as a header.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind(mItems.get(position));
        } else {
            bindHeaderData(holder.itemView, position);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Header rows have no unbind, so only BaseViewHolder rows are unbound.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).unbind();
        }
    }

    @Override
    public void removeListItem(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void addListItem(int position) {
        // Position 0 is redrawn as well as the new entry being announced, so the top row is
        // rebound too. The entry must already be in the list.
        notifyItemChanged(0);
        notifyItemInserted(position);
    }

    @Override
    public void moveListItem(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Defaults to 0, which is returned when no DateHeader is found at or before the position.
        int headerPosition = 0;
        int currentPosition = itemPosition;
        // A header position returns itself. With [header, track, track, header, track], position 4
        // stops at 3 after one step back, and position 2 checks 2, 1 and 0 and returns 0.
        do {
            if (isHeader(currentPosition)) {
                headerPosition = currentPosition;
                break;
            }
            currentPosition -= 1;
        } while (currentPosition >= 0);

        return headerPosition;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // headerPosition must point at a DateHeader, or this cast throws.
        DateHeader item = (DateHeader) mItems.get(headerPosition);
        String header_txt = item.getHeader();
        ((TextView) header.findViewById(R.id.date_header_tv))
                .setText(header_txt);
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // itemPosition must lie within the list, since List.get throws outside it.
        return mItems.get(itemPosition) instanceof DateHeader;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // The same layout for every header, matching the one onCreateViewHolder inflates for
        // header rows.
        return R.layout.item_date_header;
    }
}
