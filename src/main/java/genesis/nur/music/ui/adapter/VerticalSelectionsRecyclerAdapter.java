/*
 * Binds Selection items to vertical rows. onCreateViewHolder inflates the row layout and gives the
 * holder the shared click listener. onBindViewHolder hands the selection to the holder, loads its
 * cover and fills the title and track count. The flow matches the artist adapter, except that
 * covers get rounded corners instead of a circle crop.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.model.Selection;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;

import java.util.List;

/**
 * Selection rows with a rounded cover, the title and the number of tracks. Every item must be a
 * Selection.
 */
public class VerticalSelectionsRecyclerAdapter extends BaseRecyclerAdapter {

    public VerticalSelectionsRecyclerAdapter(Context context, List items, OnItemClickListenerOld listener) {
        super(context, items, listener);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selection_vertical, parent, false);
        return new RecyclerHolder.VerticalSelectionsRecyclerHolder(v, mOnItemClickListenerOld);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns VerticalSelectionsRecyclerHolder,
        // and every list entry must be a Selection.
        RecyclerHolder.VerticalSelectionsRecyclerHolder selectionHolder = (RecyclerHolder.VerticalSelectionsRecyclerHolder) holder;
        Selection selection = (Selection) mItems.get(position);
        selectionHolder.setItem(selection);

        // The URL is built for the holder's square cover size, RoundedTransformation uses the
        // holder's corner radius, and the collection drawable shows while the image loads.
        Picasso.with(mContext)
                .load(GuiUtils.createUrlForPlaceholder(mContext, selection.getCover(),
                        selectionHolder.iVCoverSize, selectionHolder.iVCoverSize))
                .fit()
                .transform(new RoundedTransformation(selectionHolder.iVCornerRadius))
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_collection))
                .into(selectionHolder.coverIv);

        selectionHolder.selectionTv.setText(selection.getTitle());
        // This is the count stored on the Selection, not the size of any loaded track list.
        // getQuantityString uses it both to pick the locale's plural entry and to fill in the
        // number; for example, 0 takes whichever plural form the locale assigns to zero.
        int tracksNumber = selection.getTracksNumber();
        selectionHolder.tracksNumberTv.setText(mContext.getResources()
                .getQuantityString(R.plurals.track_plurals, tracksNumber, tracksNumber));
    }
}
