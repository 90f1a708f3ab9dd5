/*
 * Shows downloaded tracks in edit mode, each row with a cover, the track and artist names, and a
 * mark showing whether the track is picked for deletion. onBindViewHolder fills the views of
 * EditDownloadTracksRecyclerHolder directly instead of calling a holder bind method. The local
 * cover file is loaded through Picasso, fitted and rounded to the holder's corner radius.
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
import genesis.nur.music.model.Track;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.utils.RoundedTransformation;

import java.io.File;
import java.util.List;

public class EditDownloadTracksAdapter extends BaseRecyclerAdapter {

    public EditDownloadTracksAdapter(Context c, List items, OnItemClickListenerOld onItemClickListenerOld) {
        super(c, items, onItemClickListenerOld);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_track_edit, parent, false);
        return new RecyclerHolder.EditDownloadTracksRecyclerHolder(view, mOnItemClickListenerOld);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerHolder.EditDownloadTracksRecyclerHolder editHolder = (RecyclerHolder.EditDownloadTracksRecyclerHolder) holder;
        // Reads the holder's current adapter position rather than the position argument, so
        // positions map one to one to list indexes.
        Track item = (Track) mItems.get(holder.getAdapterPosition());
        editHolder.setItem(item);

        // A track with no local cover path leaves cover null. Picasso then makes no request and
        // shows the note placeholder.
        File cover;
        if (item.getLocalCover() != null) {
            cover = new File(item.getLocalCover());
        } else {
            cover = null;
        }

        Picasso.with(mContext)
                .load(cover)
                .fit().transform(new RoundedTransformation(editHolder.iVCornerRadius))
                .placeholder(R.drawable.ic_img_note)
                .into(editHolder.coverIv);

        editHolder.trackTv.setText(item.getTrackName());
        editHolder.artistTv.setText(item.getArtistName());

        // Both branches set an image, so a recycled row never keeps the mark of the track it
        // showed before.
        if (item.isCheckedToDelete()) {
            editHolder.selectToDeleteIv.setImageResource(R.drawable.ic_check_white);
        } else {
            editHolder.selectToDeleteIv.setImageResource(R.drawable.background_ring);
        }
    }
}
