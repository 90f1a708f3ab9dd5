/*
 * Lists albums vertically with a rounded cover, title, artist name and year per row.
 * onBindViewHolder stores the album on the holder, gets a Picasso request from getRequestCreator,
 * then scales it to the view, rounds its corners and shows a placeholder until the image loads.
 * The cover source is a local file when the album has one and a generated URL otherwise.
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

public class VerticalAlbumsRecyclerAdapter extends BaseRecyclerAdapter {

    public VerticalAlbumsRecyclerAdapter(Context context, List items, OnItemClickListenerOld listener) {
        super(context, items, listener);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_vertical, parent, false);
        return new RecyclerHolder.VerticalAlbumsRecyclerHolder(v, mOnItemClickListenerOld);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerHolder.VerticalAlbumsRecyclerHolder albumHolder = (RecyclerHolder.VerticalAlbumsRecyclerHolder) holder;
        Album album = (Album) mItems.get(position);
        // The album object is kept on the holder so it stays available after binding.
        albumHolder.setItem(album);
        RequestCreator requestCreator = getRequestCreator(album, albumHolder);
        // fit() resizes the image to the ImageView's measured size, the corner radius comes from
        // the holder, and the placeholder drawable fills coverIv while loading.
        requestCreator.fit()
                .transform(new RoundedTransformation(albumHolder.iVCornerRadius))
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_album_small))
                .into(albumHolder.coverIv);
        albumHolder.albumTv.setText(album.getTitle());
        albumHolder.artistTv.setText(album.getArtistName());
        albumHolder.yearTv.setText(album.getYear());
    }

    /**
     * Chooses the image source for one album: a non-null local cover path is loaded from disk,
     * otherwise a URL is built from the remote cover passing the holder's iVCoverSize for both
     * width and height.
     */
    private RequestCreator getRequestCreator(Album album, RecyclerHolder.VerticalAlbumsRecyclerHolder holder){
        RequestCreator requestCreator;
        // The local file is used even when a remote cover also exists.
        if (album.getLocalCover() != null){
            File file = new File(album.getLocalCover());
            requestCreator = Picasso.with(mContext).load(file);
        } else {
            String cover = GuiUtils.createUrlForPlaceholder(mContext,
                    album.getCover(),
                    holder.iVCoverSize,
                    holder.iVCoverSize);
            requestCreator = Picasso.with(mContext).load(cover);
        }
        return requestCreator;
    }

}
