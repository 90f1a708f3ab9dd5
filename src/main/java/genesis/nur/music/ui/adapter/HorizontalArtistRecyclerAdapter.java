/*
 * Shows artists in a horizontal list: each row has a circular cover loaded with Picasso, the
 * artist name and a pluralised track count. Item views are inflated synchronously, one per holder,
 * and the click listener goes from the base adapter into each holder.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.model.Artist;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.utils.CircleTransformation;
import genesis.nur.music.ui.utils.GuiUtils;

import java.util.List;

public class HorizontalArtistRecyclerAdapter extends BaseRecyclerAdapter {

    public HorizontalArtistRecyclerAdapter(final Context context, final List items,
                                           final OnItemClickListenerOld itemClickListener) {
        super(context, items, itemClickListener);
    }

    /**
     * Inflates a new view every time, with no pre-inflated pool, unlike the other horizontal
     * adapters.
     */
    @Override
    public RecyclerHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_artist_horizontal, parent, false);
        return new RecyclerHolder.HorizontalArtistsRecyclerHolder(itemView, mOnItemClickListenerOld);
    }

    /**
     * The cast on the item assumes every element of mItems is an Artist.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        RecyclerHolder.HorizontalArtistsRecyclerHolder artistHolder = (RecyclerHolder.HorizontalArtistsRecyclerHolder) holder;
        Artist artist = (Artist) mItems.get(position);
        artistHolder.setItem(artist);

        // Asks for an image the size of the cover view in both dimensions, then fit() scales it to
        // the view bounds and CircleTransformation crops it to a circle. The artist placeholder
        // drawable shows while the load runs.
        Picasso.with(mContext)
                .load(GuiUtils.createUrlForPlaceholder(mContext, artist.getCover(),
                        artistHolder.iVCoverSize, artistHolder.iVCoverSize))
                .fit()
                .transform(new CircleTransformation())
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_artist))
                .into(artistHolder.coverIv);

        artistHolder.artistTv.setText(artist.getArtistName());

        // The count picks the plural form and also fills the format argument, so 1 and 5 can come
        // out as different wordings of the same string.
        int tracksNumber = artist.getTracksNum();
        String tracks = mContext.getResources().getQuantityString(R.plurals.track_plurals,
                tracksNumber, tracksNumber);
        artistHolder.tracksNumberTv.setText(tracks);
    }
}
