/*
 * Shows genres in a horizontal list with rounded covers loaded with Picasso, and uses one pool of
 * item views inflated in the background. The constructor asks for a few views ahead of time.
 * onCreateViewHolder takes one from the queue and asks for a replacement, or inflates
 * synchronously when the queue is still empty. Binding sets the holder's item, the rounded cover
 * and the genre name.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.model.Genre;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class HorizontalGenresRecyclerAdapter extends BaseRecyclerAdapter {

    /**
     * The constructor starts three background inflations. One more starts after each view taken
     * from the queue, so the queue heads back to three.
     */
    private static final int CACHE_STACK_SIZE = 3;

    /**
     * Filled by AsyncLayoutInflater callbacks and emptied by poll in onCreateViewHolder.
     */
    private Queue<View> cache = new LinkedList<>();

    public HorizontalGenresRecyclerAdapter(final Context context, final List items, ViewGroup parent,
                                           final OnItemClickListenerOld itemClickListener) {
        super(context, items, itemClickListener);
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);
        for (int i = 0; i < CACHE_STACK_SIZE; i++) {
            inflater.inflate(R.layout.item_genre_horizontal, parent, (view, resid, parent1) -> {
                cache.add(view);
            });
        }
    }

    @Override
    @NonNull
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);
        View itemView;
        // An empty queue, for example while the first inflations are still running, falls back to
        // a normal synchronous inflate so a holder is always returned.
        if (cache.isEmpty()) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_genre_horizontal, parent, false);
        } else {
            // Starts the replacement only when a cached view was taken, so synchronous inflates
            // never add to the pool.
            itemView = cache.poll();
            inflater.inflate(R.layout.item_genre_horizontal, parent, (view, resid, parent1) -> {
                cache.add(view);
            });
        }
        return new RecyclerHolder.HorizontalGenreRecyclerHolder(itemView, mOnItemClickListenerOld);
    }

    /**
     * The cast assumes every element of mItems is a Genre.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerHolder.HorizontalGenreRecyclerHolder genresHolder = (RecyclerHolder.HorizontalGenreRecyclerHolder) holder;
        Genre genre = (Genre) mItems.get(position);
        genresHolder.setItem(genre);

        // The corners are rounded with the holder's iVCornerRadius, and the medium genre drawable
        // shows until the cover finishes loading.
        Picasso.with(mContext)
                .load(GuiUtils.createUrlForPlaceholder(mContext, genre.getCover(),
                        genresHolder.iVCoverSize, genresHolder.iVCoverSize))
                .fit()
                .transform(new RoundedTransformation(genresHolder.iVCornerRadius))
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_genre_medium))
                .into(genresHolder.coverIv);

        genresHolder.genreTv.setText(genre.getName());
    }
}
