/*
 * Extends the AppBarAnimationFragment binding with GenreFragment's own views. These are a shuffle
 * control in the app bar, the genre name, tag flow and read-more text, the track, album and artist
 * containers, progress and play loaders, the header images and an error panel. Six debounced
 * listeners pass clicks to GenreFragment handlers. The constructor finishes by loading a
 * placeholder drawable and eight strings. unbind nulls the 21 view fields, removes the six
 * listeners and then hands over to the base.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;
import genesis.nur.music.ui.widget.ReadMoreTextView;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binds GenreFragment's own fields, click handlers and resources. The super constructor binds
 * those declared by AppBarAnimationFragment, so the base fields are bound first and unbound last.
 */
public class GenreFragment_ViewBinding extends AppBarAnimationFragment_ViewBinding {
    /**
     * Typed as GenreFragment, which gives access to its own fields; cleared at the start of
     * unbind.
     */
    private GenreFragment target;

    /**
     * The six click views are kept only for removing their listeners in unbind.
     */
    private View appbarShuffleBtnView;

    private View backTvView;

    private View appbarHeaderBackView;

    private View toolbarBackBtnView;

    private View playBtnView;

    private View updateBtnView;

    @UiThread
    public GenreFragment_ViewBinding(final GenreFragment target, View source) {
        // The base lookups run first and throw the same way on a missing id.
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or has the wrong type. The quoted text
        // names the field or method in the error.
        target.mShuffleContainer = Utils.findRequiredViewAsType(source, R.id.appbar_shuffle_container, "field 'mShuffleContainer'", FrameLayout.class);
        // The shuffle button is both a field and a click target, looked up once and cast to
        // AppCompatButton; its container and loader are bound separately.
        view = Utils.findRequiredView(source, R.id.appbar_shuffle_btn, "field 'mShuffleBtn' and method 'onShuffleClick'");
        target.mShuffleBtn = Utils.castView(view, R.id.appbar_shuffle_btn, "field 'mShuffleBtn'", AppCompatButton.class);
        appbarShuffleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShuffleClick();
            }
        });
        // The toolbar_title id is bound here under the name mGenreTitleTv.
        target.mGenreTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mGenreTitleTv'", TextView.class);
        target.mGenreName = Utils.findRequiredViewAsType(source, R.id.appbar_name, "field 'mGenreName'", TextView.class);
        // FlowLayout and ReadMoreTextView are type-checked like any other view, so the layout must
        // use these classes or subclasses of them.
        target.mTagContainer = Utils.findRequiredViewAsType(source, R.id.appbar_genre_tl, "field 'mTagContainer'", FlowLayout.class);
        target.mAboutGenre = Utils.findRequiredViewAsType(source, R.id.appbar_about_rmtv, "field 'mAboutGenre'", ReadMoreTextView.class);
        // Tracks, albums and artists go into plain LinearLayouts, not into a RecyclerView.
        target.mTracksList = Utils.findRequiredViewAsType(source, R.id.tracks_list, "field 'mTracksList'", LinearLayout.class);
        target.mFragmentContentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_content_container, "field 'mFragmentContentContainer'", RelativeLayout.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
        target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.play_pause_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
        target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
        target.mShuffleLoader = Utils.findRequiredViewAsType(source, R.id.shuffle_btn_loader, "field 'mShuffleLoader'", ProgressBar.class);
        target.mHeaderBackgroundIv = Utils.findRequiredViewAsType(source, R.id.appbar_header_background_iv, "field 'mHeaderBackgroundIv'", ImageView.class);
        target.mGenrePlaceholder = Utils.findRequiredViewAsType(source, R.id.appbar_header_placeholder, "field 'mGenrePlaceholder'", AppCompatImageView.class);
        target.mAlbumsGrid = Utils.findRequiredViewAsType(source, R.id.albums_grid, "field 'mAlbumsGrid'", LinearLayout.class);
        target.mArtistsGrid = Utils.findRequiredViewAsType(source, R.id.artists_grid, "field 'mArtistsGrid'", LinearLayout.class);
        target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
        target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
        target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
        target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
        // back_tv is both a field and a click target, found once and cast to TextView.
        view = Utils.findRequiredView(source, R.id.back_tv, "field 'mBackTv' and method 'onBackTvClick'");
        target.mBackTv = Utils.castView(view, R.id.back_tv, "field 'mBackTv'", TextView.class);
        backTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackTvClick();
            }
        });
        // Three ids lead back, and each has its own handler: appbar_header_back calls onBackClick,
        // toolbar_back_btn calls onToolBarBackClick, and back_tv calls onBackTvClick.
        view = Utils.findRequiredView(source, R.id.appbar_header_back, "method 'onBackClick'");
        appbarHeaderBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_back_btn, "method 'onToolBarBackClick'");
        toolbarBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolBarBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.play_btn, "method 'onPlayClick'");
        playBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayClick();
            }
        });
        // update_btn gets only a click handler here; no field holds it.
        view = Utils.findRequiredView(source, R.id.update_btn, "method 'onUpdateClick'");
        updateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Resources are resolved once at bind time from the source view's context, so a
        // configuration change is reflected only after rebinding.
        target.mGenrePlaceholderPic = ContextCompat.getDrawable(context, R.drawable.ic_img_genre_big);
        target.mShowAll = res.getString(R.string.show_all);
        // mConnectivityErrorMsg and mConnectivityErrorMessage come from two different resources,
        // as do the internal and unknown error texts.
        target.mPremiumMsg = res.getString(R.string.just_premium_switching_tracks);
        target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
        target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
        target.mConnectivityErrorTitle = res.getString(R.string.connectivity_error_title);
        target.mConnectivityErrorMessage = res.getString(R.string.connectivity_error_message);
        target.mUnknownErrorTitle = res.getString(R.string.unknown_error_title);
        target.mUnknownErrorMessage = res.getString(R.string.unknown_error_message);
    }

    @Override
    public void unbind() {
        GenreFragment target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; the placeholder drawable and strings set by the constructor
        // stay on target.
        target.mShuffleContainer = null;
        target.mShuffleBtn = null;
        target.mGenreTitleTv = null;
        target.mGenreName = null;
        target.mTagContainer = null;
        target.mAboutGenre = null;
        target.mTracksList = null;
        target.mFragmentContentContainer = null;
        target.mProgress = null;
        target.mPlayPauseIv = null;
        target.mPlayLoader = null;
        target.mShuffleLoader = null;
        target.mHeaderBackgroundIv = null;
        target.mGenrePlaceholder = null;
        target.mAlbumsGrid = null;
        target.mArtistsGrid = null;
        target.mErrorContainer = null;
        target.mErrorPicture = null;
        target.mErrorTitle = null;
        target.mErrorMessage = null;
        target.mBackTv = null;

        // Clearing the listeners stops detached views from calling into the fragment.
        appbarShuffleBtnView.setOnClickListener(null);
        appbarShuffleBtnView = null;
        backTvView.setOnClickListener(null);
        backTvView = null;
        appbarHeaderBackView.setOnClickListener(null);
        appbarHeaderBackView = null;
        toolbarBackBtnView.setOnClickListener(null);
        toolbarBackBtnView = null;
        playBtnView.setOnClickListener(null);
        playBtnView = null;
        updateBtnView.setOnClickListener(null);
        updateBtnView = null;

        // The base bindings are cleared last.
        super.unbind();
    }
}
