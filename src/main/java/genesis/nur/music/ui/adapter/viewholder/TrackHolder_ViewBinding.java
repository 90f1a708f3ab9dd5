package genesis.nur.music.ui.adapter.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

/**
 * Wires TrackHolder to its row layout in ButterKnife's binding style. The constructor finds each
 * required view and assigns it to the holder's fields. It sets debounced click listeners that call
 * onFavoriteClick and onMenuClick, then reads the two pixel dimensions. unbind clears the fields
 * and listeners and may run only once.
 */
public class TrackHolder_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, which marks the binding as released.
     */
    private TrackHolder target;

    /**
     * The clickable views are kept so unbind can remove their listeners; favorite_btn and menu_btn
     * are not fields of the holder.
     */
    private View favoriteBtnView;
    private View menuBtnView;

    @UiThread
    public TrackHolder_ViewBinding(TrackHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.foregroundView = Utils.findRequiredViewAsType(source, R.id.view_foreground,
                "field 'foregroundView'", RelativeLayout.class);
        target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
        // These two bindings only need a plain View, so no type check is made.
        target.playerActionBackgroundContainer = Utils.findRequiredView(source, R.id.playable_background_container,
                "field 'playerActionBackgroundContainer'");
        target.playerActionBackground = Utils.findRequiredView(source, R.id.playable_background, "field 'playerActionBackground'");
        target.downloadLoader = Utils.findRequiredViewAsType(source, R.id.download_loader, "field 'downloadLoader'",
                ProgressBar.class);
        target.downloadedIv = Utils.findRequiredViewAsType(source, R.id.downloaded_iv, "field 'downloadedIv'",
                AppCompatImageView.class);
        target.trackTv = Utils.findRequiredViewAsType(source, R.id.track_name_tv, "field 'trackTv'", TextView.class);
        target.artistTv = Utils.findRequiredViewAsType(source, R.id.artist_name_tv, "field 'artistTv'", TextView.class);
        target.favoriteIv = Utils.findRequiredViewAsType(source, R.id.favorite_iv, "field 'favoriteIv'",
                AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.favorite_btn, "method 'onFavoriteClick'");
        favoriteBtnView = view;
        // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so a
        // double tap calls onFavoriteClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFavoriteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_btn, "method 'onMenuClick'");
        menuBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMenuClick();
            }
        });

        // Dimensions come from the source view's context and are converted to whole pixels.
        Resources res = source.getContext().getResources();
        target.iVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
        target.iVCoverSize = res.getDimensionPixelSize(R.dimen.cover_size_small);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrackHolder target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so the state reads as released even if a later step throws.
        this.target = null;

        target.foregroundView = null;
        target.coverIv = null;
        target.playerActionBackgroundContainer = null;
        target.playerActionBackground = null;
        target.downloadLoader = null;
        target.downloadedIv = null;
        target.trackTv = null;
        target.artistTv = null;
        target.favoriteIv = null;

        // Removing the listeners stops them from calling back into the holder after release.
        favoriteBtnView.setOnClickListener(null);
        favoriteBtnView = null;
        menuBtnView.setOnClickListener(null);
        menuBtnView = null;
    }
}
