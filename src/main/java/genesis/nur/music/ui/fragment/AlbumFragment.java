/*
 * Shows one album as a scrolling list. Toolbar back, play, retry, error back and list clicks on
 * tracks or the header all go to an AlbumFragmentPresenter. The presenter drives the screen back
 * through the AlbumFragmentView methods, which switch between progress, content and error panels
 * and update the play button for play, pause and buffering. They also show toasts, open the album
 * menu and log out. The presenter is created, injected and given initContent in onCreate, attached
 * in onCreateView, and passed the arguments in onActivityCreated. It is started and stopped with
 * onStart and onStop, then detached in onDestroyView and destroyed in onDestroy. The arguments
 * hold an album id and, optionally, a track id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.Track;
import genesis.nur.music.presenter.AlbumFragmentPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.AlbumAdapter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.AlbumFragmentView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlbumFragment extends ToolBarAnimationFragment implements AlbumFragmentView {

    /**
     * Bundle keys under which the album and track ids travel to the presenter through init.
     */
    public static final String ALBUM_ID = "albumId";
    /**
     * Set only by the two-argument newInstance, and removed from the arguments in onDestroyView.
     */
    public static final String TRACK_ID = "trackId";

    @BindView(R.id.fragment_content_container)
    RelativeLayout mFragmentContentContainer;
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R.id.circular_progress)
    ProgressBar mProgress;

    @BindView(R.id.toolbar_title)
    TextView mAlbumTitleTv;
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

    private AlbumFragmentPresenter mAlbumFragmentPresenter;
    /**
     * Adapter created in initRecyclerView and dropped in onDestroyView.
     */
    private BaseRecyclerAdapter mPageAdapter;

    public static AlbumFragment newInstance(String albumId) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ALBUM_ID, albumId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AlbumFragment newInstance(String albumId, String trackId) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ALBUM_ID, albumId);
        bundle.putString(TRACK_ID, trackId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mAlbumFragmentPresenter = new AlbumFragmentPresenter();
        // Injection and initContent run before super.onCreate and before any view exists, so
        // initContent cannot rely on bound views.
        getComponent(MainActivityComponent.class).inject(mAlbumFragmentPresenter);
        mAlbumFragmentPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_app_bar_page, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mAlbumFragmentPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // mTracksTitle is filled by view binding, so init has to come after onCreateView;
        // onActivityCreated runs after it.
        mAlbumFragmentPresenter.init(getArguments(), mTracksTitle);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Overrides the base class's hook so the presenter learns when the opening animation has
     * finished.
     */
    @Override
    protected void openAnimationFinished() {
        mAlbumFragmentPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void startProgress() {
        // startProgress and stopProgress swap the spinner and the content, so only one of them is
        // visible at a time.
        mProgress.setVisibility(View.VISIBLE);
        mFragmentContentContainer.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mFragmentContentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void initAlbumName(String name) {
        mAlbumTitleTv.setText(name);
    }

    @Override
    public void initRecyclerView(List<Object> data) {
        // A track click passes the item to the presenter, while a header click passes only its
        // position.
        mPageAdapter = new AlbumAdapter(getContext(), data,
                (position, item) -> mAlbumFragmentPresenter.handleTrackClick(item),
                (position, item) -> mAlbumFragmentPresenter.handleHeaderClick(position));
        mScroll.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) mScroll.getItemAnimator()).setSupportsChangeAnimations(false);
        mScroll.setAdapter(mPageAdapter);
    }

    @Override
    public void addAlbumMenu(Album album, List<Track> tracks) {
        // The menu fragment goes into the activity's context_menu_holder container, replacing
        // whatever fragment was there.
        getBaseActivity().replaceFragment(AlbumMenuFragment.newInstance(album, tracks),
                R.id.context_menu_holder);
    }

    @OnClick(R.id.toolbar_back_ib)
    void onToolBarBackClick() {
        mAlbumFragmentPresenter.handleBack();
    }

    @OnClick(R.id.play_btn)
    void onPlayClick() {
        mAlbumFragmentPresenter.handlePlay();
    }

    @Override
    public void playPause() {
        // The view hands the play or pause toggle straight back to the presenter.
        mAlbumFragmentPresenter.handlePlayPause();
    }

    @Override
    public void updatePlayState() {
        // The play state shows the pause icon, the pause state shows the play icon, and buffering
        // hides the icon (INVISIBLE keeps its space) behind the loader.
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
        Toast toast = GuiUtils.makeAlignedToast(getContext(), mPremiumMsg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @OnClick(R.id.update_btn)
    void onUpdateClick() {
        // Hides the error panel before asking the presenter to load the page again.
        mErrorContainer.setVisibility(View.GONE);
        mAlbumFragmentPresenter.loadPage();
    }

    @Override
    public void fetchingTracksConnectivityError() {
        Toast toast = GuiUtils.makeAlignedToast(getContext(), mConnectivityErrorMsg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void fetchingTracksInternalError() {
        Toast toast = GuiUtils.makeAlignedToast(getContext(), mInternalErrorMsg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void showConnectivityError() {
        // Each of the three error screens hides the content and shows the error panel with the
        // back link; they differ only in picture and text.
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
        // Reuses the connectivity title and message, with a different picture.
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

    @OnClick(R.id.back_tv)
    void onBackClick() {
        mAlbumFragmentPresenter.handleBack();
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter starts after super.onStart and stops before super.onStop, so its active
        // period sits inside the fragment's started state.
        mAlbumFragmentPresenter.start();
    }

    @Override
    public void onStop() {
        mAlbumFragmentPresenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Unbind events go to the default EventBus before the view is torn down.
        EventBus.getDefault().post(new UnbindEvent.AppBarEvent());
        EventBus.getDefault().post(new UnbindEvent.TrackEvent());
        EventBus.getDefault().post(new UnbindEvent.GridAlbumEvent());
        mPageAdapter = null;
        // Dropping TRACK_ID means a later view recreation, such as a return from the back stack,
        // calls init with only the album id, not the original album and track pair.
        if (getArguments() != null) {
            getArguments().remove(TRACK_ID);
        }
        mAlbumFragmentPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mAlbumFragmentPresenter.destroy();
        super.onDestroy();
    }
}
