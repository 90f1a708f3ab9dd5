/*
 * Connects ArtistAppBarHolder's annotated fields and click methods to the views of one item
 * layout, and later releases them. The constructor finds each required view by id, casts it to the
 * field's type, routes clicks on the shuffle, favorite, back and share views to the holder's
 * handlers, and reads both cover dimensions as pixel sizes. unbind can run only once: it nulls the
 * target and its view fields and removes the four listeners.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;
import genesis.nur.music.ui.widget.ReadMoreTextView;

import org.apmem.tools.layouts.FlowLayout;

public class ArtistAppBarHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which makes a second unbind throw.
     */
    private ArtistAppBarHolder target;

    /**
     * These views are kept only so unbind can remove the click listeners set on them.
     */
    private View shuffleBtnView;
    private View favoriteView;
    private View backView;
    private View shareView;

    @UiThread
    public ArtistAppBarHolder_ViewBinding(final ArtistAppBarHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has another type.
        target.placeholder = Utils.findRequiredViewAsType(source, R.id.appbar_header_placeholder, "field 'placeholder'", AppCompatImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.appbar_name, "field 'nameTv'", TextView.class);
        target.subNameTv = Utils.findRequiredViewAsType(source, R.id.appbar_sub_name, "field 'subNameTv'", TextView.class);
        target.coverIv = Utils.findRequiredViewAsType(source, R.id.appbar_header_background_iv, "field 'coverIv'", ImageView.class);
        // Found as a plain View first, so one reference serves both the field cast and the click
        // listener.
        View shuffleBtn = Utils.findRequiredView(source, R.id.appbar_shuffle_btn, "field 'shuffleBtn' and method 'onPlayClick'");
        target.shuffleBtn = Utils.castView(shuffleBtn, R.id.appbar_shuffle_btn, "field 'shuffleBtn'", AppCompatButton.class);
        shuffleBtnView = shuffleBtn;
        // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the
        // main thread has run, so a quick double tap calls onPlayClick once.
        shuffleBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayClick();
            }
        });


        target.shuffleLoader = Utils.findRequiredViewAsType(source, R.id.shuffle_btn_loader, "field 'shuffleLoader'", ProgressBar.class);
        View favorite = Utils.findRequiredView(source, R.id.appbar_favorite, "field 'favoriteIv' and method 'onFavoriteClick'");
        target.favoriteIv = Utils.castView(favorite, R.id.appbar_favorite, "field 'favoriteIv'", AppCompatImageView.class);
        favoriteView = favorite;
        favorite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavoriteClick();
            }
        });

        target.tagContainer = Utils.findRequiredViewAsType(source, R.id.appbar_genre_tl, "field 'tagContainer'", FlowLayout.class);
        target.aboutTv = Utils.findRequiredViewAsType(source, R.id.appbar_about_rmtv, "field 'aboutTv'", ReadMoreTextView.class);
        target.tracksNameTv = Utils.findRequiredViewAsType(source, R.id.tracks_name_tv, "field 'tracksNameTv'", TextView.class);
        // Back and share have no field, only a handler, so the view is kept just to clear its
        // listener.
        View back = Utils.findRequiredView(source, R.id.appbar_header_back, "method 'onBackClick'");
        backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });

        View share = Utils.findRequiredView(source, R.id.appbar_share, "method 'onShareClick'");
        shareView = share;
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });

        // getDimensionPixelSize converts the dimension resources to whole pixels for this view's
        // context.
        Resources res = source.getContext().getResources();
        target.coverWidth = res.getDimensionPixelSize(R.dimen.appbar_cover_width);
        target.coverHeight = res.getDimensionPixelSize(R.dimen.appbar_cover_height);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtistAppBarHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the check above rejects any later call.
        this.target = null;

        target.placeholder = null;
        target.nameTv = null;
        target.subNameTv = null;
        target.coverIv = null;
        target.shuffleBtn = null;
        target.shuffleLoader = null;
        target.favoriteIv = null;
        target.tagContainer = null;
        target.aboutTv = null;
        target.tracksNameTv = null;

        // Removing the listeners drops the views' references to the anonymous classes that hold
        // the target.
        shuffleBtnView.setOnClickListener(null);
        shuffleBtnView = null;
        favoriteView.setOnClickListener(null);
        favoriteView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
