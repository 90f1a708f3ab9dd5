/*
 * Base view holder for the adapter's rows. Its constructor binds the subclass's annotated fields
 * through ButterKnife and sends clicks on the row, and on a play button when the layout has one,
 * to a shared OnItemClickListenerOld. Each click reports the tapped view's id together with the
 * item last given to setItem. Each nested subclass declares only the views, colors and dimensions
 * its layout needs. A few subclasses size views from the screen width or wire extra click targets
 * in their own constructors, which works because binding has already happened inside super().
 */
package genesis.nur.music.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import genesis.nur.music.R;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.adapter.listener.OnTextChangedListener;

import org.apmem.tools.layouts.FlowLayout;

/**
 * This class contains all butterknife-injected Views & Layouts from layout file
 */

public class RecyclerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Receives every click this holder reports; when it is null, clicks are ignored.
     */
    private OnItemClickListenerOld mListener;
    /**
     * The item reported with each click; it is null until setItem is first called.
     */
    private Object mItem;

    /**
     * The order matters here: binding runs before any subclass constructor body, so subclasses can
     * already read their bound views and dimensions right after super().
     */
    RecyclerHolder(View itemView, OnItemClickListenerOld listener) {
        super(itemView);
        // Fills the annotated fields of the runtime subclass through its binding class. Those
        // fields must stay without initializers, because Java runs field initializers after
        // super() returns and would overwrite the bound values.
        ButterKnife.bind(this, itemView);
        mListener = listener;
        // A whole-row click reports the row view's own id.
        itemView.setOnClickListener(this);
        // Only layouts containing item_play_button get a second click target. Taps on it report
        // that id, which lets the listener tell a play tap from a row tap.
        if (itemView.findViewById(R.id.item_play_button) != null) {
            itemView.findViewById(R.id.item_play_button).setOnClickListener(this);
        }
    }

    /**
     * Subclasses point extra targets, such as the genre arrow or the cancel button, at this method
     * too, and rely on the view id to say which part was tapped.
     */
    @Override
    public void onClick(View view) {
        if (mListener != null) mListener.onItemClick(view.getId(), mItem);
    }

    static class RegionRecyclerHolder extends RecyclerHolder {

        @BindView(R.id.region_tv)
        TextView titleTv;

        RegionRecyclerHolder(View itemView, OnItemClickListenerOld listener) {
            super(itemView, listener);
        }
    }

    static class DateHeaderRecyclerHolder extends RecyclerHolder {

        @BindView(R.id.date_header_tv)
        TextView titleTv;

        DateHeaderRecyclerHolder(View itemView, OnItemClickListenerOld listener) {
            super(itemView, listener);
        }
    }

    static class OnBoardingHeaderRecyclerHolder extends RecyclerHolder {

        @BindView(R.id.title_tv)
        TextView titleTv;

        OnBoardingHeaderRecyclerHolder(View itemView, OnItemClickListenerOld listener) {
            super(itemView, listener);
        }
    }

    /**
     * A preview row whose width and height are computed from the screen width rather than taken
     * from resources.
     */
    static class SupportScreenPreviewRecyclerHolder extends RecyclerHolder {

        @BindView(R.id.cover_iv)
        ImageView coverIv;
        @BindView(R.id.remove_iv)
        AppCompatImageView removeIv;
        /**
         * Bound inside super(), before the constructor body below reads it.
         */
        @BindDimen(R.dimen.common_padding) int commonPadding;
        /**
         * Not bound; it is computed once in the constructor.
         */
        int iVCoverSize;

        SupportScreenPreviewRecyclerHolder(View itemView, OnItemClickListenerOld listener, Context context) {
            super(itemView, listener);
            // The context must be an Activity, because the window manager is reached through it;
            // any other Context makes the cast throw ClassCastException.
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The value is half the screen width minus three paddings. For a 1080 px screen and 16
            // px padding: 540 - 16 - 32 = 492.
            iVCoverSize = (metrics.widthPixels >> 1) - commonPadding - (commonPadding << 1);
            // The row itself is sized here, not the image: in the example it becomes 492 + 32 =
            // 524 px wide and 492 px high. itemView must already have layout params for these
            // assignments to work.
            itemView.getLayoutParams().width =  iVCoverSize + (commonPadding << 1);
            itemView.getLayoutParams().height = iVCoverSize;
        }
    }

    /**
     * A row with a text field whose every edit is passed on as a String.
     */
    static class SupportTextRecyclerHolder extends RecyclerHolder {

        @BindView(R.id.support_text_et)
        EditText editText;

        /**
         * Receives the full current text after each change.
         */
        private OnTextChangedListener onTextChangedListener;

        SupportTextRecyclerHolder(View itemView, OnItemClickListenerOld listener, OnTextChangedListener onTextChangedListener) {
            super(itemView, listener);
            this.onTextChangedListener = onTextChangedListener;
        }

        /**
         * Called through the binding's TextWatcher from onTextChanged. The CharSequence it
         * receives is the field's whole text, not just the changed span.
         */
        @OnTextChanged(R.id.support_text_et)
        void onSupportTextChanged(CharSequence text){
            onTextChangedListener.onTextChanged(text.toString());
        }
    }

    /**
     * A downloaded-track row. The delete-selection icon gets no listener in this class, so taps on
     * it are not reported separately here.
     */
    static class EditDownloadTracksRecyclerHolder extends RecyclerHolder {

        @BindView(R.id.cover_iv)
        ImageView coverIv;
        @BindView(R.id.track_name_tv)
        TextView trackTv;
        @BindView(R.id.artist_name_tv)
        TextView artistTv;
        @BindView(R.id.select_to_delete_iv)
        AppCompatImageView selectToDeleteIv;
        @BindDimen(R.dimen.corner_radius) int iVCornerRadius;


        EditDownloadTracksRecyclerHolder(View itemView, OnItemClickListenerOld listener) {
            super(itemView, listener);
        }
    }

    //region ******* SEARCH RELATED HOLDER ********
    static class SearchTagRecyclerHolder extends RecyclerHolder {

        /**
         * Bound from name_tv; the field name does not match the id.
         */
        @BindView(R.id.name_tv)
        TextView searchTagTv;

        SearchTagRecyclerHolder(View itemView, OnItemClickListenerOld listener) {
            super(itemView, listener);
        }
    }
    //endregion

    //region ******* ARTIST RELATED HOLDERS ********

    static class HorizontalArtistsRecyclerHolder extends RecyclerHolder {

        @BindView(R.id.cover_iv)
        ImageView coverIv;
        @BindView(R.id.artist_tv)
        TextView artistTv;
        @BindView(R.id.tracks_number_tv)
        TextView tracksNumberTv;
        /**
         * A fixed cover size from resources, unlike the grid holders that compute theirs.
         */
        @BindDimen(R.dimen.iah_cover_size) int iVCoverSize;

        HorizontalArtistsRecyclerHolder(View itemView, OnItemClickListenerOld listener) {
            super(itemView, listener);
        }

    }

    static class VerticalArtistsRecyclerHolder extends RecyclerHolder {

        @BindView(R.id.cover_iv)
        ImageView coverIv;
        @BindView(R.id.artist_tv)
        TextView artistTv;
        @BindView(R.id.tracks_number)
        TextView tracksNumberTv;
        /**
         * The count view here is bound from tracks_number, not from tracks_number_tv as in the
         * horizontal holder.
         */
        @BindDimen(R.dimen.cover_size) int iVCoverSize;

        VerticalArtistsRecyclerHolder(View itemView, OnItemClickListenerOld listener) {
            super(itemView, listener);
        }

    }

    static class ArtistGridViewHolder extends RecyclerHolder {

        @BindView(R.id.cover_iv)
        ImageView coverIv;
        @BindView(R.id.tracks_number_tv)
        TextView tracksNumberTv;
        @BindView(R.id.artist_tv)
        TextView artistTv;
        @BindDimen(R.dimen.common_padding) int commonPadding;
        /**
         * Computed in the constructor rather than bound.
         */
        int iVCoverSize;

        /**
         * Like the preview holder, this needs an Activity context to read the display metrics.
         */
        ArtistGridViewHolder(View itemView, OnItemClickListenerOld listener, Context context) {
            super(itemView, listener);
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Same formula as the preview holder: 492 px for a 1080 px screen with 16 px padding.
            iVCoverSize = (metrics.widthPixels >> 1) - commonPadding - (commonPadding << 1);
            // Only the cover is resized here, into a square of that side; the row keeps its own
            // layout size.
            coverIv.getLayoutParams().width = iVCoverSize;
            coverIv.getLayoutParams().height = iVCoverSize;
        }
    }
    //endregion


    //region ******* ALBUM RELATED HOLDERS ********
    static class VerticalAlbumsRecyclerHolder extends RecyclerHolder {

        @BindView(R.id.cover_iv)
        ImageView coverIv;
        @BindView(R.id.album_tv)
        TextView albumTv;
        @BindView(R.id.artist_tv)
        TextView artistTv;
        @BindView(R.id.year_tv)
        TextView yearTv;
        @BindDimen(R.dimen.corner_radius) int iVCornerRadius;
        @BindDimen(R.dimen.cover_size) int iVCoverSize;

        VerticalAlbumsRecyclerHolder(View itemView, OnItemClickListenerOld listener) {
            super(itemView, listener);
        }

    }

    /**
     * A grid album cell with a play button. The base constructor finds item_play_button and wires
     * it, so play taps reach the listener with that id.
     */
    static class AlbumGridViewHolder extends RecyclerHolder {

        @BindView(R.id.cover_iv)
        ImageView coverIv;
        @BindView(R.id.album_tv)
        TextView albumTv;
        @BindView(R.id.artist_tv)
        TextView artistTv;
        @BindView(R.id.item_play_button)
        FrameLayout playButton;
        @BindView(R.id.item_play_iv)
        AppCompatImageView playIv;
        @BindView(R.id.play_loader)
        ProgressBar playLoader;
        @BindDimen(R.dimen.corner_radius) int iVCornerRadius;
        @BindDimen(R.dimen.common_padding) int commonPadding;
        int iVCoverSize;

        AlbumGridViewHolder(View itemView, OnItemClickListenerOld listener, Context context) {
            super(itemView, listener);
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Same half-width formula and square cover as ArtistGridViewHolder, and it also
            // requires an Activity context.
            iVCoverSize = (metrics.widthPixels >> 1) - commonPadding - (commonPadding << 1);
            coverIv.getLayoutParams().width = iVCoverSize;
            coverIv.getLayoutParams().height = iVCoverSize;
        }
    }
    //endregion


    //region ******* GENRE RELATED HOLDERS ********

    static class HorizontalGenreRecyclerHolder extends RecyclerHolder {

        @BindView(R.id.cover_iv)
        ImageView coverIv;
        @BindView(R.id.genre_tv)
        TextView genreTv;
        @BindDimen(R.dimen.corner_radius) int iVCornerRadius;
        @BindDimen(R.dimen.cover_size_large) int iVCoverSize;

        HorizontalGenreRecyclerHolder(View itemView, OnItemClickListenerOld listener) {
            super(itemView, listener);
        }

    }

    /**
     * An expandable genre row. Tapping the arrow fades the child area in or out and turns the
     * arrow, and the tap is still reported to the listener.
     */
    static class VerticalGenreRecyclerHolder extends RecyclerHolder implements ViewPropertyAnimatorListener {

        /**
         * Duration in milliseconds shared by the fade and the arrow turn, so both finish together.
         */
        private static final int HOLDER_ANIMATION_DURATION = 300;

        @BindView(R.id.cover_iv)
        ImageView coverIv;
        @BindView(R.id.genre_tv)
        TextView genreTv;
        @BindView(R.id.child_tv)
        TextView childTv;
        @BindView(R.id.expand_arrow_iv)
        AppCompatImageView arrowIv;
        @BindView(R.id.genre_anim_holder)
        LinearLayout animHolder;
        @BindView(R.id.genre_tl)
        FlowLayout genreTl;
        @BindColor(R.color.steel) int steel;
        @BindColor(R.color.genre_tag_bkgnd_color) int yellow;
        @BindDimen(R.dimen.corner_radius) int iVCornerRadius;
        @BindDimen(R.dimen.cover_size_small) int iVCoverSize;

        /**
         * On expand, this shows the area as the fade starts, so the rising alpha is visible, and
         * tints the arrow steel. Both animations use this listener, so it runs twice with the same
         * effect.
         */
        private ViewPropertyAnimatorListener expandAnimListener = new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                animHolder.setVisibility(View.VISIBLE);
                arrowIv.setColorFilter(steel);
            }

            @Override
            public void onAnimationCancel(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {

            }
        };

        /**
         * On collapse, this tints the arrow yellow at once but hides the area only at the end, so
         * the fade to alpha 0 stays visible. GONE then releases its layout space.
         */
        private ViewPropertyAnimatorListener collapseAnimListener = new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                arrowIv.setColorFilter(yellow);
            }

            @Override
            public void onAnimationEnd(View view) {
                animHolder.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        };


        VerticalGenreRecyclerHolder(View itemView, OnItemClickListenerOld listener) {
            super(itemView, listener);
            // arrowIv is already bound at this point because binding ran inside super(). Its taps
            // come back to onClick below.
            arrowIv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The animation starts before the listener is told, and the arrow's id is then
            // reported like any other click.
            if (view.getId() == R.id.expand_arrow_iv) startAnimHolder();
            super.onClick(view);
        }

        private void startAnimHolder() {
            // Visibility is the only state checked: VISIBLE means collapse, and GONE or INVISIBLE
            // means expand. During a running collapse the area is still VISIBLE, so a tap then
            // chooses collapse again.
            if (animHolder.getVisibility() == View.VISIBLE) {
                // Collapse targets alpha 0 and rotation 0. Expand targets alpha 1 and rotation
                // 180, so collapsing turns the arrow back to its starting angle.
                startHolderAnimation(0, collapseAnimListener);
                startIconAnimation(0, collapseAnimListener);
            } else {
                startHolderAnimation(1, expandAnimListener);
                startIconAnimation(180, expandAnimListener);
            }
        }

        /**
         * The fade starts from the container's current alpha, and the given listener receives its
         * start and end.
         */
        private void startHolderAnimation(float alpha, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(animHolder)
                    .alpha(alpha)
                    .setDuration(HOLDER_ANIMATION_DURATION)
                    .setListener(listener)
                    .start();
        }

        /**
         * The rotation target is absolute rather than added, so 180 and 0 always land on the same
         * two angles whatever the current one is.
         */
        private void startIconAnimation(float rotation, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(arrowIv)
                    .rotation(rotation)
                    .setDuration(HOLDER_ANIMATION_DURATION)
                    .setListener(listener)
                    .start();
        }

        /**
         * Makes the area visible if it is GONE when an animation reporting to the holder itself
         * starts.
         */
        @Override
        public void onAnimationStart(View view) {
            if (animHolder.getVisibility() == View.GONE) animHolder.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(View view) {

        }

        @Override
        public void onAnimationCancel(View view) {

        }

        /**
         * Returns the holder itself, so a view given this listener gets the same onClick handling,
         * including the arrow check by id.
         */
        public View.OnClickListener getClickListener(){
            return this;
        }
    }
    //endregion

    //region ******* SELECTION RELATED HOLDERS ********
    static class VerticalSelectionsRecyclerHolder extends RecyclerHolder {

        @BindView(R.id.cover_iv)
        ImageView coverIv;
        @BindView(R.id.selection_tv)
        TextView selectionTv;
        @BindView(R.id.tracks_number)
        TextView tracksNumberTv;
        @BindDimen(R.dimen.corner_radius) int iVCornerRadius;
        @BindDimen(R.dimen.cover_size) int iVCoverSize;

        VerticalSelectionsRecyclerHolder(View itemView, OnItemClickListenerOld listener) {
            super(itemView, listener);
        }

    }
    //endregion

    static class CancelDownloadingHolder extends RecyclerHolder {

        @BindView(R.id.cancel_all)
        Button cancelAll;

        CancelDownloadingHolder(View itemView, OnItemClickListenerOld listener) {
            super(itemView, listener);
            // The cancel button reports cancel_all through the shared listener, together with the
            // row's current item.
            cancelAll.setOnClickListener(this);
        }
    }

    /**
     * Call this whenever the holder shows a new row. The item is sent with every later click, so a
     * reused holder reports the previous row's item until this is called again.
     */
    void setItem(Object item){
        this.mItem = item;
    }

}
