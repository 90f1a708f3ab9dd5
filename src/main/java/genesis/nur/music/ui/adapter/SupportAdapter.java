/*
 * Builds a support form whose position 0 is a text-entry header and whose other rows preview
 * attached screenshot bitmaps from mItems. Each adapter position after the header maps to mItems
 * index position - 1, and addListItem and removeListItem convert the other way by adding one
 * before notifying. Text changes reach the OnTextChangedListener through the header holder, and a
 * preview's remove icon reports its mItems index to the OnItemClickListener.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.ui.adapter.listener.OnItemClickListener;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.adapter.listener.OnTextChangedListener;

import java.util.List;

public class SupportAdapter extends BaseRecyclerAdapter{

    /**
     * Receives the mItems index of the preview whose remove icon was tapped.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnTextChangedListener mOnTextChangedListener;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public SupportAdapter(Context context, List items, OnItemClickListenerOld listener, OnItemClickListener onItemClickListener, OnTextChangedListener onTextChangedListener) {
        super(context, items, listener);
        mOnItemClickListener = onItemClickListener;
        mOnTextChangedListener = onTextChangedListener;
    }

    @Override
    public void addListItem(int position) {
        /* Header item in position 0*/
        position = position + 1;
        // The caller passes an mItems index. Index 2 is inserted at adapter position 3.
        notifyItemInserted(position);
    }

    @Override
    public void removeListItem(int position) {
        /* Header item in position 0*/
        position = position + 1;
        notifyItemRemoved(position);
        // Rebinding every row from the removed one onward refreshes the clickPos - 1 index each
        // remove handler captured; removing mItems index 1 drops adapter row 2, and rows from 2 on
        // are rebound with indexes one lower.
        notifyItemRangeChanged(position, getItemCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from isHeader and so appears only at position 0.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support_text, parent, false);
            return new RecyclerHolder.SupportTextRecyclerHolder(v, mOnItemClickListenerOld, mOnTextChangedListener);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support_screen_preview, parent, false);
            return new RecyclerHolder.SupportScreenPreviewRecyclerHolder(v, mOnItemClickListenerOld, mContext);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int clickPos = holder.getAdapterPosition();
        // The header is not bound here; its holder gets its listeners when created.
        if (holder.getItemViewType() == 1){
            RecyclerHolder.SupportScreenPreviewRecyclerHolder presetHolder = (RecyclerHolder.SupportScreenPreviewRecyclerHolder) holder;
            // Adapter position 3 shows mItems index 2, since the header occupies position 0.
            presetHolder.coverIv.setImageBitmap((Bitmap) mItems.get(clickPos - 1));
            // The remove icon reports the same shifted mItems index that was used for the bitmap.
            presetHolder.removeIv.setOnClickListener(view -> mOnItemClickListener.onItemClick(clickPos - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * An empty mItems still yields one row, the header.
     */
    @Override
    public int getItemCount() {
        /*Header item in position 0*/
        return mItems.size() + 1;
    }

    public boolean isHeader(int position) {
        return position == 0;
    }
}
