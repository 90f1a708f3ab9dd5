/*
 * Shows up to four albums as grid cells, each with a cover, an album title and an artist name.
 * Each bound cell first gets its album set on the holder. The cover is then loaded with Picasso,
 * from a local file when one is recorded and otherwise from a URL sized to the cell, scaled to fit
 * with rounded corners.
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
import com.squareup.picasso.RequestCreator;

import genesis.nur.music.R;
import genesis.nur.music.model.Album;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;

import java.io.File;
import java.util.List;

public class AlbumsGridAdapter extends BaseRecyclerAdapter {

    private final static int MAX_ITEMS_NUMBER = 4;


    public AlbumsGridAdapter(Context context, List items, OnItemClickListenerOld clickListener) {
        super(context, items, clickListener);
    }

    @Override
    public int getItemCount() {
        // Caps the list at four: with seven items the grid shows four, and with three it shows all
        // three.
        return (super.getItemCount() <= MAX_ITEMS_NUMBER) ? mItems.size()
                : MAX_ITEMS_NUMBER;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        //init view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_grid, parent, false);
        // Every cell uses the same layout and holder, so the view type argument is ignored.
        return new RecyclerHolder.AlbumGridViewHolder(v, mOnItemClickListenerOld, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerHolder.AlbumGridViewHolder h = (RecyclerHolder.AlbumGridViewHolder) holder;
        // The cast requires every item in the list to be an Album.
        Album album = (Album) mItems.get(position);

        h.setItem(album);

        //Load album cover
        initCover(album, h);

        //Album title
        h.albumTv.setText(album.getTitle());
        //Artist title
        h.artistTv.setText(album.getArtistName());
    }

    /**
     * Builds one Picasso request and finishes it in a shared chain: fit scales the image to the
     * view, RoundedTransformation uses the holder's corner radius, and the album icon shows until
     * the image arrives.
     */
    private void initCover(Album album, RecyclerHolder.AlbumGridViewHolder holder) {
        RequestCreator creator;
        // A local cover path, when set, takes precedence; remote covers are requested through
        // GuiUtils at the holder's iVCoverSize in both dimensions.
        if (album.getLocalCover() != null) {
            //File cover
            File img = new File(album.getLocalCover());
            //Load cover
            creator = Picasso.with(mContext).load(img);
        } else {
            //Load cover
            creator = Picasso
                    .with(mContext)
                    .load(GuiUtils.createUrlForPlaceholder(mContext, album.getCover(),
                            holder.iVCoverSize, holder.iVCoverSize));
        }
        //Into image view
        creator.fit()
                .transform(new RoundedTransformation(holder.iVCornerRadius))
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_album))
                .into(holder.coverIv);
    }
}
