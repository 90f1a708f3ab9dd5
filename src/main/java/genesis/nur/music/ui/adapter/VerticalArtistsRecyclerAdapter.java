/*
 * Binds a list of Artist items to vertical rows. onCreateViewHolder inflates the row layout and
 * passes the shared click listener into the holder. onBindViewHolder takes the item at that
 * position, gives it to the holder through setItem, then loads the cover and fills the name and
 * track count. The context, items and listener come from BaseRecyclerAdapter.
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
import genesis.nur.music.model.Artist;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.utils.CircleTransformation;
import genesis.nur.music.ui.utils.GuiUtils;

import java.util.List;

/**
 * Artist rows with a round cover, the name and the number of tracks. Every item must be an Artist.
 */
public class VerticalArtistsRecyclerAdapter extends BaseRecyclerAdapter {

    public VerticalArtistsRecyclerAdapter(Context context, List items, OnItemClickListenerOld listener) {
        super(context, items, listener);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist_vertical, parent, false);
        return new RecyclerHolder.VerticalArtistsRecyclerHolder(v, mOnItemClickListenerOld);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a
        // VerticalArtistsRecyclerHolder, and the item cast requires every list entry to be an
        // Artist.
        RecyclerHolder.VerticalArtistsRecyclerHolder artistHolder = (RecyclerHolder.VerticalArtistsRecyclerHolder) holder;
        Artist artist = (Artist) mItems.get(position);
        artistHolder.setItem(artist);

        // createUrlForPlaceholder gets the holder's square cover size so the requested image
        // matches the view. The placeholder drawable shows while loading, and fit() with
        // CircleTransformation crops the result into a circle.
        Picasso.with(mContext)
                .load(GuiUtils.createUrlForPlaceholder(mContext, artist.getCover(),
                        artistHolder.iVCoverSize, artistHolder.iVCoverSize))
                .fit()
                .transform(new CircleTransformation())
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_artist))
                .into(artistHolder.coverIv);

        artistHolder.artistTv.setText(artist.getArtistName());
        int tracksNumber = artist.getTracksNum();
        // getQuantityString uses tracksNumber twice, once to pick the locale's plural entry and
        // once as the format argument; for example, 1 selects the singular entry and puts 1 into
        // its placeholder.
        artistHolder.tracksNumberTv.setText(mContext.getResources()
                .getQuantityString(R.plurals.track_plurals, tracksNumber, tracksNumber));
    }
}
