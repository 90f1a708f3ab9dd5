/*
 * Implements Unbinder directly, with no parent binding, so every view, handler and string
 * FullScreenPlayer declares is set here. The constructor fills 26 view fields, attaches ten
 * debounced click listeners whose doClick each call one FullScreenPlayer handler, and reads five
 * strings. Six ids serve as both field and click target. The four holders for collapse,
 * play/pause, favorite and menu are click targets only. unbind reverses the constructor: it nulls
 * the fields, then removes and forgets the listeners.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

/**
 * Binds FullScreenPlayer's views, its click handlers and the player message strings to the
 * hierarchy under source. Ids that are both a field and a click target are looked up once.
 */
public class FullScreenPlayer_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind.
     */
    private FullScreenPlayer target;

    /**
     * These ten references exist only so unbind can detach each listener; the fields on target
     * that point at the same views are cleared separately.
     */
    private View fspRepeatIbView;

    private View fspShuffleIbView;

    private View downloadIbView;

    private View downloadProgressHolderView;

    private View fspPremiumIbView;

    private View fspQueueIvView;

    private View fspCollapsedAnimHolderView;

    private View fspPlayPauseHolderView;

    private View fspFavoriteHolderView;

    private View fspMenuIbView;

    @UiThread
    public FullScreenPlayer_ViewBinding(final FullScreenPlayer target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or has the wrong type. The quoted text
        // names the field or method in the error.
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.fsp_seek_bar, "field 'mSeekBar'", AppCompatSeekBar.class);
        // The favorite icon is bound as a field only; its clicks are taken by fsp_favorite_holder
        // further down.
        target.mFavoriteIv = Utils.findRequiredViewAsType(source, R.id.fsp_favorite_ib, "field 'mFavoriteIv'", AppCompatImageView.class);
        // Play and pause are two separate image views rather than one swapped icon, and the loader
        // is bound under the play_loader id.
        target.mPlayIv = Utils.findRequiredViewAsType(source, R.id.fsp_play_iv, "field 'mPlayIv'", ImageView.class);
        target.mPauseIv = Utils.findRequiredViewAsType(source, R.id.fsp_pause_iv, "field 'mPauseIv'", ImageView.class);
        target.mLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mLoader'", ProgressBar.class);
        target.mTrackNameTv = Utils.findRequiredViewAsType(source, R.id.fsp_track_tv, "field 'mTrackNameTv'", TextView.class);
        target.mArtistNameTv = Utils.findRequiredViewAsType(source, R.id.fsp_artist_tv, "field 'mArtistNameTv'", TextView.class);
        // Two pagers are bound, a plain one and a circled one, and the layout must contain both.
        target.mTracksPager = Utils.findRequiredViewAsType(source, R.id.fsp_tracks_pager, "field 'mTracksPager'", ViewPager.class);
        target.mCircledTracksPager = Utils.findRequiredViewAsType(source, R.id.fsp_tracks_pager_circled, "field 'mCircledTracksPager'", ViewPager.class);
        target.mPrevIv = Utils.findRequiredViewAsType(source, R.id.fsp_prev_iv, "field 'mPrevIv'", AppCompatImageView.class);
        target.mStartTv = Utils.findRequiredViewAsType(source, R.id.fsp_time_from_start_tv, "field 'mStartTv'", TextView.class);
        target.mEndTv = Utils.findRequiredViewAsType(source, R.id.fsp_time_to_end_tv, "field 'mEndTv'", TextView.class);
        target.mNextIv = Utils.findRequiredViewAsType(source, R.id.fsp_next_iv, "field 'mNextIv'", AppCompatImageView.class);
        target.mPlayerActionAnimHolder = Utils.findRequiredViewAsType(source, R.id.player_action_anim_holder, "field 'mPlayerActionAnimHolder'", RelativeLayout.class);
        // Bound as a plain View, with no cast or type check.
        target.mPlayerActionBackground = Utils.findRequiredView(source, R.id.player_action_background, "field 'mPlayerActionBackground'");
        target.mPlayerActionIv = Utils.findRequiredViewAsType(source, R.id.player_action_iv, "field 'mPlayerActionIv'", AppCompatImageView.class);
        target.mPlayerActionTv = Utils.findRequiredViewAsType(source, R.id.player_action_tv, "field 'mPlayerActionTv'", TextView.class);
        // The repeat button is both a field and a click target, so it is looked up once and then
        // cast, with the cast's error naming the field.
        view = Utils.findRequiredView(source, R.id.fsp_repeat_ib, "field 'mRepeat' and method 'onRepeatClick'");
        target.mRepeat = Utils.castView(view, R.id.fsp_repeat_ib, "field 'mRepeat'", AppCompatImageView.class);
        fspRepeatIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRepeatClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fsp_shuffle_ib, "field 'mShuffle' and method 'onShuffleClick'");
        target.mShuffle = Utils.castView(view, R.id.fsp_shuffle_ib, "field 'mShuffle'", AppCompatImageView.class);
        fspShuffleIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShuffleClick();
            }
        });
        // The download controls are bound together: a downloaded mark, the download button, a
        // loader, a progress holder and its progress bar.
        target.mDownloadedIv = Utils.findRequiredViewAsType(source, R.id.downloaded_iv, "field 'mDownloadedIv'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.download_ib, "field 'mDownloadIb' and method 'onDownloadClick'");
        target.mDownloadIb = Utils.castView(view, R.id.download_ib, "field 'mDownloadIb'", AppCompatImageButton.class);
        downloadIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadClick();
            }
        });
        target.mDownloadLoader = Utils.findRequiredViewAsType(source, R.id.download_loader, "field 'mDownloadLoader'", ProgressBar.class);
        // The progress holder's click goes to onDownloadCancelClick, a different handler from the
        // download button's onDownloadClick.
        view = Utils.findRequiredView(source, R.id.download_progress_holder, "field 'mDownloadProgressHolder' and method 'onDownloadCancelClick'");
        target.mDownloadProgressHolder = Utils.castView(view, R.id.download_progress_holder, "field 'mDownloadProgressHolder'", FrameLayout.class);
        downloadProgressHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadCancelClick();
            }
        });
        target.mDownloadPb = Utils.findRequiredViewAsType(source, R.id.download_pb, "field 'mDownloadPb'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.fsp_premium_ib, "field 'mPremium' and method 'onPremiumClick'");
        target.mPremium = Utils.castView(view, R.id.fsp_premium_ib, "field 'mPremium'", AppCompatImageView.class);
        fspPremiumIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPremiumClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fsp_queue_iv, "field 'mQueueIV' and method 'onOpenQueueClick'");
        target.mQueueIV = Utils.castView(view, R.id.fsp_queue_iv, "field 'mQueueIV'", AppCompatImageView.class);
        fspQueueIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenQueueClick();
            }
        });
        // From here the ids are click targets only; no field on target receives them.
        view = Utils.findRequiredView(source, R.id.fsp_collapsed_anim_holder, "method 'onCollapseClick'");
        fspCollapsedAnimHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollapseClick();
            }
        });
        // Play and pause clicks land on this holder; mPlayIv and mPauseIv get no listener of their
        // own.
        view = Utils.findRequiredView(source, R.id.fsp_play_pause_holder, "method 'onPlayPauseClick'");
        fspPlayPauseHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayPauseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fsp_favorite_holder, "method 'onFavoriteClick'");
        fspFavoriteHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavoriteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fsp_menu_ib, "method 'onMenuClick'");
        fspMenuIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Resources are resolved once at bind time from the source view's context, so a
        // configuration change is reflected only after rebinding.
        target.mPremiumMsg = res.getString(R.string.just_premium);
        // All five values, mHasPremium included, are plain strings read once here.
        target.mHasPremium = res.getString(R.string.has_user_premium);
        target.mShuffleMode = res.getString(R.string.shuffle_mode);
        target.mRepeatPlaylist = res.getString(R.string.repeat_playlist);
        target.mRepeatOneTrack = res.getString(R.string.repeat_one_track);
    }

    /**
     * CallSuper requires any override to call this method, so fields and listeners are still
     * cleared when a subclass adds its own cleanup.
     */
    @Override
    @CallSuper
    public void unbind() {
        FullScreenPlayer target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field the constructor set is nulled here, including the six that share a view
        // with a stored listener reference.
        target.mSeekBar = null;
        target.mFavoriteIv = null;
        target.mPlayIv = null;
        target.mPauseIv = null;
        target.mLoader = null;
        target.mTrackNameTv = null;
        target.mArtistNameTv = null;
        target.mTracksPager = null;
        target.mCircledTracksPager = null;
        target.mPrevIv = null;
        target.mStartTv = null;
        target.mEndTv = null;
        target.mNextIv = null;
        target.mPlayerActionAnimHolder = null;
        target.mPlayerActionBackground = null;
        target.mPlayerActionIv = null;
        target.mPlayerActionTv = null;
        // mRepeat and the download, premium and queue fields below share their views with the
        // listener references cleared further down.
        target.mRepeat = null;
        target.mShuffle = null;
        target.mDownloadedIv = null;
        target.mDownloadIb = null;
        target.mDownloadLoader = null;
        target.mDownloadProgressHolder = null;
        target.mDownloadPb = null;
        target.mPremium = null;
        target.mQueueIV = null;

        // Clearing the listeners stops detached views from calling into the fragment.
        fspRepeatIbView.setOnClickListener(null);
        fspRepeatIbView = null;
        fspShuffleIbView.setOnClickListener(null);
        fspShuffleIbView = null;
        downloadIbView.setOnClickListener(null);
        downloadIbView = null;
        downloadProgressHolderView.setOnClickListener(null);
        downloadProgressHolderView = null;
        fspPremiumIbView.setOnClickListener(null);
        fspPremiumIbView = null;
        fspQueueIvView.setOnClickListener(null);
        fspQueueIvView = null;
        fspCollapsedAnimHolderView.setOnClickListener(null);
        fspCollapsedAnimHolderView = null;
        fspPlayPauseHolderView.setOnClickListener(null);
        fspPlayPauseHolderView = null;
        fspFavoriteHolderView.setOnClickListener(null);
        fspFavoriteHolderView = null;
        fspMenuIbView.setOnClickListener(null);
        fspMenuIbView = null;
    }
}
