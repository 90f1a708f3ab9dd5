/*
 * Binds top-level Genre items to expandable rows. onCreateViewHolder inflates the row and hands
 * the shared listener to the holder. onBindViewHolder sets the cover and name, rebuilds the child
 * tags and summary, then restores the panel from the expanded flag stored on the Genre. Because
 * that flag lives on the model, a recycled holder shows each genre's own state rather than the
 * state of the row it showed before.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.model.Genre;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level genre rows. The arrow expands a row to show its child genres as tags; the row, the
 * arrow and each tag report (view id, genre) to the listener.
 */
public class VerticalGenresRecyclerAdapter extends BaseRecyclerAdapter {

    public VerticalGenresRecyclerAdapter(Context context, List items, OnItemClickListenerOld listener) {
        super(context, items, listener);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre_vertical, parent, false);
        return new RecyclerHolder.VerticalGenreRecyclerHolder(v, mOnItemClickListenerOld);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates VerticalGenreRecyclerHolder, and
        // every item must be a Genre.
        RecyclerHolder.VerticalGenreRecyclerHolder genreHolder = (RecyclerHolder.VerticalGenreRecyclerHolder) holder;
        Genre genre = (Genre) mItems.get(position);
        genreHolder.setItem(genre);

        // The cover is requested at the holder's square size and rounded with the holder's corner
        // radius, and the medium genre drawable shows while loading.
        Picasso.with(mContext)
                .load(GuiUtils.createUrlForPlaceholder(mContext, genre.getCover(),
                        genreHolder.iVCoverSize, genreHolder.iVCoverSize))
                .fit()
                .transform(new RoundedTransformation(genreHolder.iVCornerRadius))
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_genre_medium))
                .into(genreHolder.coverIv);
        genreHolder.genreTv.setText(genre.getName());

        List<String> names = new ArrayList<>();
        // A recycled holder still contains the tags of the genre it last showed, so the layout is
        // cleared first; without this, tags would pile up on every rebind.
        genreHolder.genreTl.removeAllViews();
        // getChildGenres must not be null here. An empty list produces no tags, an empty summary
        // and a hidden arrow.
        for (Genre child : genre.getChildGenres()) {
            names.add(child.getName());
            // Inflating with a null parent means layout_ attributes on the tag's root are ignored,
            // and genreTl applies its own defaults when the tag is added.
            View tag = LayoutInflater.from(mContext).inflate(R.layout.item_genre_tag, null, false);
            ((TextView) tag.findViewById(R.id.name_tv)).setText(child.getName());
            // The lambda captures this child, so each tag reports its own genre together with the
            // clicked view's id.
            tag.setOnClickListener(v -> mOnItemClickListenerOld.onItemClick(v.getId(), child));
            genreHolder.genreTl.addView(tag);
        }
        // Builds the collapsed summary from the child names; for example, children Rock and Jazz
        // give "Rock, Jazz".
        genreHolder.childTv.setText(TextUtils.join(", ", names));
        // The arrow is shown only when there is at least one child to expand.
        genreHolder.arrowIv.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);

        // The holder toggles the panel itself; a rebound row takes the state kept on the genre.
        genreHolder.animHolder.setVisibility(genre.isExpanded() ? View.VISIBLE : View.GONE);
        // Alpha is reset together with visibility, so a reused holder carries over neither value
        // from the genre it showed before.
        genreHolder.animHolder.setAlpha(genre.isExpanded() ? 1f : 0f);
        // When expanded, the arrow turns 180 degrees and takes the steel tint; when collapsed, it
        // stays at 0 with the yellow tint.
        genreHolder.arrowIv.setRotation(genre.isExpanded() ? 180 : 0);
        genreHolder.arrowIv.setColorFilter(genre.isExpanded() ? genreHolder.steel : genreHolder.yellow);
    }
}
