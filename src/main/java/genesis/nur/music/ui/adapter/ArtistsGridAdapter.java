/*
 * Shows up to four artists as grid cells with a circular photo, a name and a localized track
 * count. Each bound cell first gets its artist set on the holder. Picasso then loads the cover
 * from a URL sized to the holder's cover size.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.model.Artist;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.utils.CircleTransformation;
import genesis.nur.music.ui.utils.GuiUtils;

import java.util.List;

public class ArtistsGridAdapter extends BaseRecyclerAdapter {

    private final static int MAX_ITEMS_NUMBER = 4;


    public ArtistsGridAdapter(Context context, List items, OnItemClickListenerOld clickListener) {
        super(context, items, clickListener);
    }

    @Override
    public int getItemCount() {
        // Caps the list at four, so five artists show four cells and two show both.
        return (super.getItemCount() <= MAX_ITEMS_NUMBER) ? mItems.size()
                : MAX_ITEMS_NUMBER;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        //init view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist_grid, parent, false);
        // Every cell uses a single layout and holder, whatever the view type.
        return new RecyclerHolder.ArtistGridViewHolder(v, mOnItemClickListenerOld, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerHolder.ArtistGridViewHolder h = (RecyclerHolder.ArtistGridViewHolder) holder;
        // The cast requires every item in the list to be an Artist.
        Artist artist = (Artist) mItems.get(position);

        h.setItem(artist);

        //Load artist cover
        Picasso
                .with(mContext)
                .load(GuiUtils.createUrlForPlaceholder(mContext,
                        artist.getCover(),
                        h.iVCoverSize, h.iVCoverSize))
                .fit()
                .transform(new CircleTransformation())
                .into(h.coverIv);

        //Artist title
        h.artistTv.setText(artist.getArtistName());

        //Set tracks number
        int quantity = artist.getTracksNum();
        // The count both picks the plural form and fills the format argument, so counts such as 1
        // and 12 can select different strings in the current locale.
        h.tracksNumberTv.setText(mContext.getResources().getQuantityString(R.plurals.track_plurals, quantity, quantity));
    }

}
