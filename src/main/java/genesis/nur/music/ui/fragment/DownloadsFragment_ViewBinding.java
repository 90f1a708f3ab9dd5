/*
 * Connects a DownloadsFragment to its layout. Two views are looked up with their types and stored
 * in the fragment's fields. Four views get debounced click listeners that call the fragment's
 * handlers. One dimension is read from resources. unbind runs once: it nulls target first, then
 * nulls the view fields and removes every listener it set.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

/**
 * Binds DownloadsFragment's play views, the four click handlers and the corner radius to the
 * hierarchy under source.
 */
public class DownloadsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind. A non-null value is what lets unbind
     * go ahead.
     */
    private DownloadsFragment target;

    private View downloadedTracksItemView;

    private View playFavoriteBtnView;

    private View downloadedAlbumsItemView;

    private View downloadedCollectionsItemView;

    @UiThread
    public DownloadsFragment_ViewBinding(final DownloadsFragment target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if play_pause_iv is missing or is not an AppCompatImageView, so a
        // wrong layout fails here.
        target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.play_pause_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
        target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
        // The items are click-only bindings. Their views are kept just to clear the listeners
        // later.
        view = Utils.findRequiredView(source, R.id.downloaded_tracks_item, "method 'onDownloadsClick'");
        downloadedTracksItemView = view;
        // Each listener holds the final target parameter and not this.target. Nulling the field
        // alone would therefore not release the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.play_favorite_btn, "method 'onPlayFavoriteClick'");
        playFavoriteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayFavoriteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.downloaded_albums_item, "method 'onDownloadsAlbumsClick'");
        downloadedAlbumsItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadsAlbumsClick();
            }
        });
        // The view variable is reused for each item. Each view is saved to its own field before
        // the variable is reassigned, or unbind could not reach that view to clear its listener.
        view = Utils.findRequiredView(source, R.id.downloaded_collections_item, "method 'onDownloadsCollectionsClick'");
        downloadedCollectionsItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadsCollectionsClick();
            }
        });

        // The context comes from source, so the resources match the configuration the layout was
        // inflated with.
        Context context = source.getContext();
        Resources res = context.getResources();
        // Resolved once at bind time to whole pixels with getDimensionPixelSize.
        target.mIVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the method keep using the fragment after the field is nulled on the
        // next lines.
        DownloadsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else, so a repeated call stops at the check above. Without it, a
        // second call would call setOnClickListener on view fields that are already null.
        this.target = null;

        // Only views are cleared; the dimension int stays.
        target.mPlayPauseIv = null;
        target.mPlayLoader = null;

        // Clearing the listeners stops detached items from calling into the fragment.
        downloadedTracksItemView.setOnClickListener(null);
        downloadedTracksItemView = null;
        playFavoriteBtnView.setOnClickListener(null);
        playFavoriteBtnView = null;
        downloadedAlbumsItemView.setOnClickListener(null);
        downloadedAlbumsItemView = null;
        downloadedCollectionsItemView.setOnClickListener(null);
        downloadedCollectionsItemView = null;
    }
}
