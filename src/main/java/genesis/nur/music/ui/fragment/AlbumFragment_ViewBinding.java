/*
 * Binds AlbumFragment's own views, click handlers and strings on top of the toolbar bindings set
 * up by ToolBarAnimationFragment_ViewBinding. The constructor calls the parent first, then fills
 * the fragment's fields. It puts a debouncing click listener on the back text, toolbar back, play
 * and update views, and loads the strings from resources. unbind clears this class's fields and
 * listeners, then calls super.unbind so the parent releases the inherited bindings. A second
 * unbind throws IllegalStateException.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class AlbumFragment_ViewBinding extends ToolBarAnimationFragment_ViewBinding {
    /**
     * This class keeps its own target reference apart from the parent's; unbind sets it to null,
     * which lets a repeated call be detected.
     */
    private AlbumFragment target;

    /**
     * The four views that receive click listeners, kept only so unbind can detach them.
     */
    private View view7f09005c;
    private View view7f0902d3;
    private View view7f09021a;
    private View view7f0902f3;

    @UiThread
    public AlbumFragment_ViewBinding(final AlbumFragment target, View source) {
        // The parent binds first, so the inherited fields are set before this class's fields and
        // listeners.
        super(target, source);
        this.target = target;

        View view;
        target.mFragmentContentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_content_container, "field 'mFragmentContentContainer'", RelativeLayout.class);
        target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
        target.mAlbumTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mAlbumTitleTv'", TextView.class);
        target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.play_pause_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
        target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
        target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
        target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
        target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
        // back_tv is both a field and a click target, so one lookup is cast to TextView for the
        // field and also kept as the view that gets the listener.
        view = Utils.findRequiredView(source, R.id.back_tv, "field 'mBackTv' and method 'onBackClick'");
        target.mBackTv = Utils.castView(view, R.id.back_tv, "field 'mBackTv'", TextView.class);
        view7f09005c = view;
        // The debouncing listener ignores a click that comes too soon after another, which stops
        // rapid repeated taps from calling the handler again and again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        // The toolbar back button and the error panel's back text reach handleBack through two
        // separate fragment handlers.
        view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onToolBarBackClick'");
        view7f0902d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolBarBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.play_btn, "method 'onPlayClick'");
        view7f09021a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayClick();
            }
        });
        // The update button triggers the fragment's retry, which hides the error panel and reloads
        // the page.
        view = Utils.findRequiredView(source, R.id.update_btn, "method 'onUpdateClick'");
        view7f0902f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateClick();
            }
        });

        // Strings are read from the inflated view's context and copied into the fragment's fields
        // once, at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mTracksTitle = res.getString(R.string.downloaded_album_tracks_title);
        target.mShowAll = res.getString(R.string.show_all);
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
        AlbumFragment target = this.target;
        // Guards against a second unbind after the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views after its view hierarchy is
        // gone.
        target.mFragmentContentContainer = null;
        target.mErrorContainer = null;
        target.mProgress = null;
        target.mAlbumTitleTv = null;
        target.mPlayPauseIv = null;
        target.mPlayLoader = null;
        target.mErrorPicture = null;
        target.mErrorTitle = null;
        target.mErrorMessage = null;
        target.mBackTv = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call into the fragment.
        view7f09005c.setOnClickListener(null);
        view7f09005c = null;
        view7f0902d3.setOnClickListener(null);
        view7f0902d3 = null;
        view7f09021a.setOnClickListener(null);
        view7f09021a = null;
        view7f0902f3.setOnClickListener(null);
        view7f0902f3 = null;

        // The parent is unbound last, after this class has released everything it set up.
        super.unbind();
    }
}
