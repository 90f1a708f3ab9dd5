/*
 * Shows one artist's page: a toolbar title, a list built from data the presenter supplies, a
 * play/pause control with a buffering loader, and either full-page error panels or short toasts.
 * Lifecycle steps and clicks go to an ArtistFragmentPresenter, which answers through the
 * ArtistFragmentView methods here. The presenter is created and injected in onCreate and attached
 * in onCreateView once views are bound. It gets the argument bundle in onActivityCreated, runs
 * between onStart and onStop, is detached in onDestroyView and is destroyed in onDestroy. The
 * arguments hold an artist id and may hold a track id, which is removed when the view is
 * destroyed.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.ArtistFragmentPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.ArtistAdapter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.ArtistFragmentView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArtistFragment extends ToolBarAnimationFragment implements ArtistFragmentView {

    /**
     * Argument key for the artist id; both factories store it.
     */
    public static final String ARTIST_ID = "artistId";
    /**
     * Argument key for an optional track id. Only the two-argument factory stores it, and
     * onDestroyView removes it, so a view rebuilt from the same arguments no longer passes it to
     * the presenter.
     */
    public static final String TRACK_ID = "trackId";

    /**
     * Created once per fragment instance in onCreate and kept while the view is destroyed and
     * rebuilt; every handler and lifecycle step below forwards to it.
     */
    private ArtistFragmentPresenter mArtistFragmentPresenter;

    /**
     * Page content; hidden while progress or any error panel is showing, and made visible again
     * only by stopProgress.
     */
    @BindView(R.id.fragment_content_container)
    RelativeLayout mFragmentContentContainer;

    /**
     * Full-page error panel; each show*Error method fills its picture, title and message, and
     * onUpdateClick hides it before retrying.
     */
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;

    @BindView(R.id.circular_progress)
    ProgressBar mProgress;

    @BindView(R.id.toolbar_title)
    TextView mArtistTitleTv;

    /**
     * Shown by updatePlayState and updatePauseState, made invisible by updateBufferingState while
     * mPlayLoader takes its place.
     */
    @BindView(R.id.play_pause_iv)
    AppCompatImageView mPlayPauseIv;

    @BindView(R.id.play_loader)
    ProgressBar mPlayLoader;

    @BindView(R.id.pic_iv)
    AppCompatImageView mErrorPicture;

    @BindView(R.id.title_tv)
    TextView mErrorTitle;

    @BindView(R.id.message_tv)
    TextView mErrorMessage;

    /**
     * Its label is set to mOnline only by showNetworkOfflineError; no other method here resets it.
     */
    @BindView(R.id.update_btn)
    AppCompatButton mUpdateBtn;

    @BindView(R.id.back_tv)
    TextView mBackTv;

    /**
     * Text of the toast shown by showPremiumUserMsg.
     */
    @BindString(R.string.just_premium_switching_tracks)
    String mPremiumMsg;

    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;

    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;

    @BindString(R.string.connectivity_error_title)
    String mConnectivityErrorTitle;

    @BindString(R.string.connectivity_error_message)
    String mConnectivityErrorMessage;

    @BindString(R.string.offline_error_title)
    String mOfflineErrorTitle;

    @BindString(R.string.offline_error_message)
    String mOfflineErrorMessage;

    @BindString(R.string.unknown_error_title)
    String mUnknownErrorTitle;

    @BindString(R.string.unknown_error_message)
    String mUnknownErrorMessage;

    @BindString(R.string.online)
    String mOnline;

    @BindString(R.string.mobile_connection_msg)
    String mMobileConnectionMsg;

    /**
     * Set by either initRecyclerView overload and cleared in onDestroyView.
     */
    private BaseRecyclerAdapter mPageAdapter;

    /**
     * Opens the page with no track: only ARTIST_ID goes into the bundle, so reading TRACK_ID from
     * it gives null.
     */
    public static ArtistFragment newInstance(final String id) {
        ArtistFragment fragment = new ArtistFragment();
        Bundle args = new Bundle();
        args.putString(ARTIST_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the page with a track id as well as the artist id; onDestroyView removes the track id
     * from these arguments later.
     */
    public static ArtistFragment newInstance(final String artistId, final String trackId) {
        ArtistFragment fragment = new ArtistFragment();
        Bundle args = new Bundle();
        args.putString(ARTIST_ID, artistId);
        args.putString(TRACK_ID, trackId);
        fragment.setArguments(args);
        return fragment;
    }

    // =============================================================================================
    // Life Cycle
    // =============================================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected before super.onCreate, so it already exists when
        // later callbacks use it. initContent runs once per fragment, not once per view.
        mArtistFragmentPresenter = new ArtistFragmentPresenter();
        getComponent(MainActivityComponent.class).inject(mArtistFragmentPresenter);

        mArtistFragmentPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // The layout is not attached to the container here; the root is kept in the inherited
        // mRootView, and the unbinder is kept so the bindings can be cleared later.
        mRootView = inflater.inflate(R.layout.fragment_app_bar_page, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);

        // Attaching only after binding means any view method the presenter calls finds the bound
        // fields already set.
        mArtistFragmentPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The whole argument bundle goes to the presenter, artist id and, if still present, track
        // id. This runs again each time the view is recreated, always after attachView.
        mArtistFragmentPresenter.init(getArguments());
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Called when the opening animation ends; the presenter decides what to do next.
     */
    @Override
    protected void openAnimationFinished() {
        mArtistFragmentPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void initArtistName(final String name) {
        mArtistTitleTv.setText(name);
    }

    /**
     * Overload without top tracks: null fills the top-tracks slot of ArtistAdapter. Track clicks
     * pass the item, header clicks pass only the position.
     */
    @Override
    public void initRecyclerView(final List artists) {
        mPageAdapter = new ArtistAdapter(getContext(),
                                         artists,
                                         mScroll,
                                         (position, item) -> mArtistFragmentPresenter
                                                 .handleTrackClick(item),
                                         null,
                                         (position, item) -> mArtistFragmentPresenter
                                                 .handleHeaderClick(position));
        // The layout manager and animator setting are applied before the adapter is set. Turning
        // off change animations on the item animator stops changed rows from cross-fading when
        // they are updated. The cast expects the RecyclerView's animator to be a
        // SimpleItemAnimator.
        mScroll.setLayoutManager(new LinearLayoutManager(getContext(),
                                                         LinearLayoutManager.VERTICAL,
                                                         false));
        ((SimpleItemAnimator) mScroll.getItemAnimator()).setSupportsChangeAnimations(false);
        mScroll.setAdapter(mPageAdapter);
    }

    /**
     * Same setup as the single-list overload, but passes topTracks to the adapter as well.
     */
    @Override
    public void initRecyclerView(final List artists, final List topTracks) {
        mPageAdapter = new ArtistAdapter(getContext(),
                                         artists,
                                         mScroll,
                                         (position, item) -> mArtistFragmentPresenter
                                                 .handleTrackClick(item),
                                         topTracks,
                                         (position, item) -> mArtistFragmentPresenter
                                                 .handleHeaderClick(position));
        mScroll.setLayoutManager(new LinearLayoutManager(getContext(),
                                                         LinearLayoutManager.VERTICAL,
                                                         false));
        ((SimpleItemAnimator) mScroll.getItemAnimator()).setSupportsChangeAnimations(false);
        mScroll.setAdapter(mPageAdapter);
    }

    @Override
    public void playPause() {
        // Part of the view interface; it only hands the request back to the presenter.
        mArtistFragmentPresenter.handlePlayPause();
    }

    @Override
    public void updatePlayState() {
        // While playing, the icon is set to pause. The loader is hidden in case a buffering state
        // came before.
        mPlayPauseIv.setVisibility(View.VISIBLE);
        mPlayPauseIv.setImageResource(R.drawable.ic_pause_white);
        mPlayLoader.setVisibility(View.GONE);
    }

    @Override
    public void updatePauseState() {
        // While paused, the icon is set to play, and the loader is hidden as in updatePlayState.
        mPlayPauseIv.setVisibility(View.VISIBLE);
        mPlayPauseIv.setImageResource(R.drawable.ic_play_arrow_white);
        mPlayLoader.setVisibility(View.GONE);
    }

    @Override
    public void updateBufferingState() {
        // INVISIBLE rather than GONE keeps the icon's layout space while the loader shows.
        mPlayPauseIv.setVisibility(View.INVISIBLE);
        mPlayLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void startShuffleBtnAnimation() {
        // Runs the shuffle animation inherited from the base class.
        applyShuffleAnim();
    }

    @Override
    public void startPlayBtnAnimation() {
        // Runs the play animation inherited from the base class.
        applyPlayAnim();
    }

    @Override
    public void showPremiumUserMsg() {
        // Toast errors leave the page content in place, unlike the show*Error panels.
        GuiUtils.makeAlignedToast(getContext(),
                                  mPremiumMsg,
                                  Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void fetchingTracksConnectivityError() {
        // Toast for a connectivity failure while fetching tracks; the page stays visible.
        GuiUtils.makeAlignedToast(getContext(),
                                  mConnectivityErrorMsg,
                                  Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void fetchingTracksInternalError() {
        // Toast for an internal failure while fetching tracks; the page stays visible.
        GuiUtils.makeAlignedToast(getContext(),
                                  mInternalErrorMsg,
                                  Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * The cast requires the host activity to be a MainActivity; with any other host it throws
     * ClassCastException.
     */
    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void showConnectivityError() {
        // Hides the content, fills the error panel with the connection picture and texts, and
        // shows the back link.
        mFragmentContentContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_connection);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
        mBackTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkRestrictionError() {
        // Uses the same title and message as showConnectivityError; only the picture differs.
        mFragmentContentContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_connection_wifi);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
        mBackTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkOfflineError() {
        // Also relabels the update button with mOnline, a change that stays on the button
        // afterwards.
        mFragmentContentContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_offline_mode);
        mErrorTitle.setText(mOfflineErrorTitle);
        mErrorMessage.setText(mOfflineErrorMessage);
        mUpdateBtn.setText(mOnline);
        mBackTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkConnectionPopUp(final int code) {
        // The pop-up is added over R.id.fullscreen_container with a fade, and it gets the code
        // unchanged.
        addFragmentWithFadeAnim(
                NetworkConnectionPopUp.newInstance(code),
                R.id.fullscreen_container);
    }

    @Override
    public void showUnknownError() {
        // Same panel layout as the other errors, with the generic error picture and texts.
        mFragmentContentContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_error);
        mErrorTitle.setText(mUnknownErrorTitle);
        mErrorMessage.setText(mUnknownErrorMessage);
        mBackTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMobileConnectionMsg() {
        // Toast only; it changes no views.
        GuiUtils.makeAlignedToast(getContext(),
                                  mMobileConnectionMsg,
                                  Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void popFromStack() {
        // Leaving the page goes through the activity's back handling rather than by removing this
        // fragment directly.
        getBaseActivity().onBackPressed();
    }

    @Override
    public void startProgress() {
        // Progress and content are kept mutually exclusive: one is shown, the other hidden.
        mProgress.setVisibility(View.VISIBLE);
        mFragmentContentContainer.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mFragmentContentContainer.setVisibility(View.VISIBLE);
    }

    // =============================================================================================
    // View Handlers
    // =============================================================================================

    @OnClick(R.id.play_btn)
    void onPlayClick() {
        // Button clicks are wired by the binding class and forwarded to the presenter.
        mArtistFragmentPresenter.handlePlay();
    }

    @OnClick(R.id.toolbar_back_ib)
    void onToolBarBackClick() {
        // The toolbar back button and the error panel's back link both call handleBack.
        mArtistFragmentPresenter.handleBack();
    }

    @OnClick(R.id.update_btn)
    void onUpdateClick() {
        // The panel is hidden before retrying; this method shows no content or progress, and
        // leaves that to the presenter's callbacks.
        mErrorContainer.setVisibility(View.GONE);
        mArtistFragmentPresenter.handleUpdateClick();
    }

    @OnClick(R.id.back_tv)
    void onBackClick() {
        // Same handler as the toolbar back button.
        mArtistFragmentPresenter.handleBack();
    }

    // =============================================================================================
    // Bind Cycle
    // =============================================================================================

    @Override
    public void onStart() {
        // The presenter starts after the fragment has started and stops before the fragment stops.
        super.onStart();
        mArtistFragmentPresenter.start();
    }

    @Override
    public void onStop() {
        mArtistFragmentPresenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Notifies subscribers of these four UnbindEvent types on the default EventBus before the
        // adapter reference is dropped and the presenter detached.
        EventBus.getDefault().post(new UnbindEvent.AppBarEvent());
        EventBus.getDefault().post(new UnbindEvent.VerTrackEvent());
        EventBus.getDefault().post(new UnbindEvent.GridAlbumEvent());
        EventBus.getDefault().post(new UnbindEvent.HorArtistEvent());
        mPageAdapter = null;
        // getArguments() is null if the fragment was made without a factory, hence the check.
        // Removing TRACK_ID means a rebuilt view's init call carries only the artist id.
        if (getArguments() != null) {
            getArguments().remove(TRACK_ID);
        }
        // Detached before super.onDestroyView, so the presenter stops calling view methods whose
        // bound fields are about to be cleared.
        mArtistFragmentPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Runs after the view is gone; ends the presenter created in onCreate.
        mArtistFragmentPresenter.destroy();
        super.onDestroy();
    }

}
