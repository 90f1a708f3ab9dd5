/*
 * Shows one selection as a page of tracks under an animated toolbar, with play, shuffle and error
 * screens, and hands every decision to a SelectionFragmentPresenter. onCreate builds and injects
 * the presenter, onCreateView binds the views and attaches the fragment as its view, and
 * onActivityCreated passes it the arguments. From then on the presenter calls back through the
 * SelectionFragmentView methods to switch between progress, content and error states and to update
 * the play button. Clicks go the other way, into the presenter's handle methods. Teardown runs in
 * reverse: stop in onStop, detachView in onDestroyView, destroy in onDestroy.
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
import genesis.nur.music.presenter.SelectionFragmentPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.SelectionAdapter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.SelectionFragmentView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectionFragment extends ToolBarAnimationFragment implements SelectionFragmentView {

    /**
     * Argument key for the selection to show; every newInstance overload sets it.
     */
    public static final String SELECTION_ID = "selectionId";
    /**
     * Optional argument key for a track. It is removed again in onDestroyView, so only the first
     * view built from these arguments sees it.
     */
    public static final String TRACK_ID = "trackId";

    @BindView(R.id.fragment_content_container)
    RelativeLayout mFragmentContentContainer;
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R.id.circular_progress)
    ProgressBar mProgress;
    @BindView(R.id.toolbar_title)
    TextView mSelectionTitleTv;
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
    @BindView(R.id.back_tv)
    TextView mBackTv;

    @BindString(R.string.downloaded_album_tracks_title)
    String mTracksTitle;
    @BindString(R.string.show_all)
    String mShowAll;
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
    @BindString(R.string.unknown_error_title)
    String mUnknownErrorTitle;
    @BindString(R.string.unknown_error_message)
    String mUnknownErrorMessage;

    /**
     * Set by initRecyclerView and cleared in onDestroyView, so it only exists while a view does.
     */
    private BaseRecyclerAdapter mPageAdapter;
    /**
     * Created in onCreate and kept across view re-creation; only its view attachment follows the
     * view lifecycle.
     */
    private SelectionFragmentPresenter mSelectionFragmentPresenter;

    public static SelectionFragment newInstance(String selectionId) {
        SelectionFragment selectionFragment = new SelectionFragment();
        Bundle args = new Bundle();
        args.putString(SELECTION_ID, selectionId);
        selectionFragment.setArguments(args);
        return selectionFragment;
    }

    public static SelectionFragment newInstance(String selectionId, String trackId) {
        SelectionFragment selectionFragment = new SelectionFragment();
        Bundle args = new Bundle();
        args.putString(SELECTION_ID, selectionId);
        args.putString(TRACK_ID, trackId);
        selectionFragment.setArguments(args);
        return selectionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built, injected and told to prepare its content before the base class's
        // onCreate runs, so it is ready before any view exists.
        mSelectionFragmentPresenter = new SelectionFragmentPresenter();
        getComponent(MainActivityComponent.class).inject(mSelectionFragmentPresenter);
        mSelectionFragmentPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inherited mRootView and mViewUnbinder are filled before delegating to the base
        // class's onCreateView.
        mRootView = inflater.inflate(R.layout.fragment_app_bar_page, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Attaching here, after binding, means any presenter callback already finds the bound
        // views.
        mSelectionFragmentPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Passes the arguments as they are, so the presenter sees TRACK_ID only if it is still
        // present; the tracks title string is injected by binding and exists by this point.
        mSelectionFragmentPresenter.init(getArguments(), mTracksTitle);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        // Called by the base class once its opening animation ends.
        mSelectionFragmentPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void startProgress() {
        // Progress and content are mutually exclusive; stopProgress reverses both.
        mProgress.setVisibility(View.VISIBLE);
        mFragmentContentContainer.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mFragmentContentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void initSelectionName(String title) {
        mSelectionTitleTv.setText(title);
    }

    @Override
    public void initRecyclerView(List pageData) {
        // Track clicks pass the clicked data item to the presenter, while header clicks pass the
        // clicked view instead.
        mPageAdapter = new SelectionAdapter(getContext(), pageData, (v, data) -> mSelectionFragmentPresenter.handleTrackClick(data), (v, data) -> mSelectionFragmentPresenter.handleHeaderClick(v));

        mScroll.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mScroll.getItemAnimator()).setSupportsChangeAnimations(false);
        mScroll.setAdapter(mPageAdapter);
    }

    @Override
    public void playPause() {
        // Called through the view interface, yet it only routes back into the presenter.
        mSelectionFragmentPresenter.handlePlayPause();
    }

    @Override
    public void updatePlayState() {
        mPlayPauseIv.setVisibility(View.VISIBLE);
        mPlayPauseIv.setImageResource(R.drawable.ic_pause_white);
        mPlayLoader.setVisibility(View.GONE);
    }

    @Override
    public void updatePauseState() {
        mPlayPauseIv.setVisibility(View.VISIBLE);
        mPlayPauseIv.setImageResource(R.drawable.ic_play_arrow_white);
        mPlayLoader.setVisibility(View.GONE);
    }

    @Override
    public void updateBufferingState() {
        // INVISIBLE rather than GONE keeps the button's space in the layout while the loader is
        // shown in its place.
        mPlayPauseIv.setVisibility(View.INVISIBLE);
        mPlayLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void startShuffleBtnAnimation() {
        applyShuffleAnim();
    }

    @Override
    public void startPlayBtnAnimation() {
        applyPlayAnim();
    }

    @Override
    public void showPremiumUserMsg() {
        GuiUtils.makeAlignedToast(getContext(), mPremiumMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fetchingTracksConnectivityError() {
        GuiUtils.makeAlignedToast(getContext(), mConnectivityErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fetchingTracksInternalError() {
        GuiUtils.makeAlignedToast(getContext(), mInternalErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void showConnectivityError() {
        // Uses the same texts as showNetworkRestrictionError; only the picture differs.
        mFragmentContentContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_connection);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
        mBackTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkRestrictionError() {
        mFragmentContentContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_connection_wifi);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
        mBackTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnknownError() {
        mFragmentContentContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_error);
        mErrorTitle.setText(mUnknownErrorTitle);
        mErrorMessage.setText(mUnknownErrorMessage);
        mBackTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.toolbar_back_ib)
    void onToolBarBackClick() {
        mSelectionFragmentPresenter.handleBack();
    }

    @OnClick(R.id.play_btn)
    void onPlayClick() {
        mSelectionFragmentPresenter.handlePlay();
    }

    @OnClick(R.id.update_btn)
    void onUpdateClick() {
        // The error screen is hidden before reloading, so the presenter's progress or error
        // callbacks start from a clean state.
        mErrorContainer.setVisibility(View.GONE);
        mSelectionFragmentPresenter.loadPage();
    }

    @OnClick(R.id.back_tv)
    void onBackClick() {
        mSelectionFragmentPresenter.handleBack();
    }

    @Override
    public void onStart() {
        super.onStart();
        // start runs after super.onStart and stop runs before super.onStop, so the presenter is
        // active only while the fragment is started.
        mSelectionFragmentPresenter.start();
    }

    @Override
    public void onStop() {
        mSelectionFragmentPresenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Notifies listeners on the default EventBus that the app bar, track and grid album
        // bindings should be released along with this view.
        EventBus.getDefault().post(new UnbindEvent.AppBarEvent());
        EventBus.getDefault().post(new UnbindEvent.TrackEvent());
        EventBus.getDefault().post(new UnbindEvent.GridAlbumEvent());
        mPageAdapter = null;
        if (getArguments() != null) {
            // Drops the track id, so if the view is rebuilt from the back stack, onActivityCreated
            // passes arguments holding only the selection id.
            getArguments().remove(TRACK_ID);
        }
        // Detached before super.onDestroyView, while the bound views are still set.
        mSelectionFragmentPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mSelectionFragmentPresenter.destroy();
        super.onDestroy();
    }
}
