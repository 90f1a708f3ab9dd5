/*
 * Connects an ArtistFragment to its inflated layout. The constructor first runs the parent
 * binding, then looks up each required view by id and stores it in the matching fragment field. It
 * attaches click listeners that call the fragment's handlers and fills the string fields from
 * resources. unbind undoes all of this in reverse: it clears the fields, removes the listeners and
 * runs the parent unbind last, and a second call throws.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class ArtistFragment_ViewBinding extends ToolBarAnimationFragment_ViewBinding {

    /**
     * Null after unbind; unbind uses this to detect a second call.
     */
    private ArtistFragment target;

    /**
     * Clicked views are kept here so unbind can remove their listeners even for views that have no
     * fragment field.
     */
    private View updateBtnView;
    private View backTvView;
    private View playBtnView;
    private View toolbarBackView;

    @UiThread
    public ArtistFragment_ViewBinding(final ArtistFragment target, final View source) {
        // The parent binding runs first, so the inherited fragment members are set before this
        // class adds its own.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup needs the id to exist in source with the given type; otherwise it throws,
        // and the text names the field in the message.
        target.mFragmentContentContainer = Utils
                .findRequiredViewAsType(source, R.id.fragment_content_container,
                                        "field 'mFragmentContentContainer'",
                                        RelativeLayout.class);
        target.mErrorContainer = Utils
                .findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'",
                                        LinearLayout.class);
        target.mProgress = Utils
                .findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'",
                                        ProgressBar.class);
        target.mArtistTitleTv = Utils
                .findRequiredViewAsType(source, R.id.toolbar_title, "field 'mArtistTitleTv'",
                                        TextView.class);
        target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.play_pause_iv,
                                                           "field 'mPlayPauseIv'",
                                                           AppCompatImageView.class);
        target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader,
                                                          "field 'mPlayLoader'",
                                                          ProgressBar.class);
        target.mErrorPicture = Utils
                .findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'",
                                        AppCompatImageView.class);
        target.mErrorTitle = Utils
                .findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'",
                                        TextView.class);
        target.mErrorMessage = Utils
                .findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'",
                                        TextView.class);
        // update_btn is looked up once, stored in mUpdateBtn and given the listener that calls
        // onUpdateClick.
        view = Utils.findRequiredView(source, R.id.update_btn,
                                      "field 'mUpdateBtn' and method 'onUpdateClick'");
        target.mUpdateBtn = Utils
                .castView(view, R.id.update_btn, "field 'mUpdateBtn'", AppCompatButton.class);
        updateBtnView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap runs onUpdateClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onUpdateClick();
            }
        });
        // back_tv gets the same treatment: stored in mBackTv, with clicks going to onBackClick.
        view = Utils.findRequiredView(source, R.id.back_tv, "field 'mBackTv' and method 'onBackClick'");
        target.mBackTv = Utils.castView(view, R.id.back_tv, "field 'mBackTv'", TextView.class);
        backTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onBackClick();
            }
        });
        // play_btn has no fragment field; it only needs a listener that calls onPlayClick.
        view = Utils.findRequiredView(source, R.id.play_btn, "method 'onPlayClick'");
        playBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onPlayClick();
            }
        });
        // The toolbar back button likewise only gets a listener, calling onToolBarBackClick.
        view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onToolBarBackClick'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onToolBarBackClick();
            }
        });

        // Strings are read through the source view's context, so they follow that context's
        // configuration, for example its locale.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mPremiumMsg = resources.getString(R.string.just_premium_switching_tracks);
        target.mConnectivityErrorMsg = resources.getString(R.string.connectivity_error_msg);
        target.mInternalErrorMsg = resources.getString(R.string.internal_error_msg);
        target.mConnectivityErrorTitle = resources.getString(R.string.connectivity_error_title);
        target.mConnectivityErrorMessage = resources.getString(R.string.connectivity_error_message);
        target.mOfflineErrorTitle = resources.getString(R.string.offline_error_title);
        target.mOfflineErrorMessage = resources.getString(R.string.offline_error_message);
        target.mUnknownErrorTitle = resources.getString(R.string.unknown_error_title);
        target.mUnknownErrorMessage = resources.getString(R.string.unknown_error_message);
        target.mOnline = resources.getString(R.string.online);
        target.mMobileConnectionMsg = resources.getString(R.string.mobile_connection_msg);
    }

    /**
     * Must be called at most once per binding; the second call fails with IllegalStateException.
     */
    @Override
    public void unbind() {
        ArtistFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the rest of the teardown, so any later unbind call reaches the
        // exception.
        this.target = null;

        // Nulling the fragment's view fields lets the destroyed view tree be released while the
        // fragment itself lives on.
        target.mFragmentContentContainer = null;
        target.mErrorContainer = null;
        target.mProgress = null;
        target.mArtistTitleTv = null;
        target.mPlayPauseIv = null;
        target.mPlayLoader = null;
        target.mErrorPicture = null;
        target.mErrorTitle = null;
        target.mErrorMessage = null;
        target.mUpdateBtn = null;
        target.mBackTv = null;

        // Each listener captures target, so removing them stops the views from keeping the
        // fragment reachable.
        updateBtnView.setOnClickListener(null);
        updateBtnView = null;
        backTvView.setOnClickListener(null);
        backTvView = null;
        playBtnView.setOnClickListener(null);
        playBtnView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;

        // The parent unbind runs last, the reverse of the constructor's order.
        super.unbind();
    }

}
