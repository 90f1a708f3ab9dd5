/*
 * Lists tracks and carries a play button with play, pause and buffering looks, all driven by
 * TracksPresenter. onCreate builds and injects the presenter and calls initContent, onCreateView
 * binds the views and attaches the fragment, and onActivityCreated hands the presenter the id,
 * type and title from the arguments. onStart and onStop bracket the presenter's start and stop,
 * and onDestroyView posts an unbind event on the default EventBus before detaching. Errors swap
 * the list for a shared panel whose retry button calls loadTracks again.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import genesis.nur.music.presenter.TracksPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.TracksRecyclerAdapter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.TracksFragmentView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Track list of one artist, album, genre, selection or search query, given by id and type in the
 * arguments, with a play button for the whole list.
 */
public class TracksFragment extends BaseFragment implements TracksFragmentView {

    /**
     * The three keys are written by newInstance and read back in onActivityCreated.
     */
    public static final String KEY_TITLE = "keyTitle";
    public static final String KEY_ID = "keyId";
    public static final String KEY_TYPE = "keyType";

    private TracksPresenter mTracksPresenter;

    @BindString(R.string.just_premium_switching_tracks)
    String mPremiumMsg;
    @BindString(R.string.connectivity_error_title)
    String mConnectivityErrorTitle;
    @BindString(R.string.connectivity_error_message)
    String mConnectivityErrorMessage;
    @BindString(R.string.unknown_error_title)
    String mUnknownErrorTitle;
    @BindString(R.string.unknown_error_message)
    String mUnknownErrorMessage;

    @BindView(R.id.toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.circular_progress)
    ProgressBar mProgress;
    @BindView(R.id.play_btn)
    FrameLayout mPlayBtn;
    @BindView(R.id.play_pause_iv)
    AppCompatImageView mPlayPauseIv;
    @BindView(R.id.play_loader)
    ProgressBar mPlayLoader;
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R.id.pic_iv)
    AppCompatImageView mErrorPicture;
    @BindView(R.id.title_tv)
    TextView mErrorTitle;
    @BindView(R.id.message_tv)
    TextView mErrorMessage;

    /**
     * All three strings go into the arguments so they survive recreation; any of them may be null.
     */
    public static TracksFragment newInstance(String title, String id, String type) {
        TracksFragment fragment = new TracksFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_ID, id);
        args.putString(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mTracksPresenter = new TracksPresenter();
        getComponent(MainActivityComponent.class).inject(mTracksPresenter);
        // initContent runs before any view exists or is attached.
        mTracksPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_tracks, container, false);
        // Binding comes before attachView so the presenter never sees unbound fields.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mTracksPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Only the title has a default of ""; a missing id or type reaches init as null. The
        // toolbar title is set later by the presenter through initTitle, not here.
        mTracksPresenter.init(getArguments().getString(KEY_ID), getArguments().getString(KEY_TYPE),
                getArguments().getString(KEY_TITLE, ""));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        mTracksPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void initTitle(String title) {
        mTitleTv.setText(title);
    }

    @Override
    public void initTracks(List recyclerViewItems) {
        // Change animations are turned off so rows updated in place redraw without the default
        // cross-fade; the cast assumes the RecyclerView still uses its default animator, which is
        // a SimpleItemAnimator.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter also receives the RecyclerView itself; the click callback drops the position
        // and sends only the item to the presenter.
        mRecyclerView.setAdapter(new TracksRecyclerAdapter(getContext(), recyclerViewItems, mRecyclerView,
                (position, item) -> mTracksPresenter.handleTrackClick(item)));
    }

    @Override
    public void startProgress() {
        mProgress.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Routes the view-interface call straight back to handlePlayPause; the fragment changes
     * nothing itself.
     */
    @Override
    public void playPause() {
        mTracksPresenter.handlePlayPause();
    }

    @Override
    public void updatePlayState() {
        // While playing, the button shows the pause icon, since a tap then pauses; the loader is
        // hidden.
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
        // INVISIBLE rather than GONE keeps the icon's layout space while the loader shows over the
        // button.
        mPlayPauseIv.setVisibility(View.INVISIBLE);
        mPlayLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void startPlayBtnAnimation() {
        // The animation is loaded afresh from R.anim.play_btn on each call.
        mPlayBtn.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.play_btn));
    }

    @Override
    public void showPremiumUserMsg() {
        GuiUtils.makeAlignedToast(getContext(), mPremiumMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Assumes the host is MainActivity; any other host makes the cast throw ClassCastException.
     */
    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void showConnectivityError() {
        showError(R.drawable.ic_img_connection, mConnectivityErrorTitle, mConnectivityErrorMessage);
    }

    @Override
    public void showNetworkRestrictionError() {
        // Same text as the connectivity error; only the picture differs.
        showError(R.drawable.ic_img_connection_wifi, mConnectivityErrorTitle, mConnectivityErrorMessage);
    }

    @Override
    public void showUnknownError() {
        showError(R.drawable.ic_img_error, mUnknownErrorTitle, mUnknownErrorMessage);
    }

    /**
     * Hides the list and fills the single error panel used by all three error kinds.
     */
    private void showError(int picture, String title, String message) {
        mRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(picture);
        mErrorTitle.setText(title);
        mErrorMessage.setText(message);
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.toolbar_back_ib)
    void onBackClick() {
        mTracksPresenter.handleBack();
    }

    @OnClick(R.id.play_btn)
    void onPlayClick() {
        mTracksPresenter.handlePlayClick();
    }

    @OnClick(R.id.update_btn)
    void onUpdateClick() {
        // The panel is hidden before reloading; the list stays hidden until stopProgress shows it.
        mErrorContainer.setVisibility(View.GONE);
        mTracksPresenter.loadTracks();
    }

    @Override
    public void onStart() {
        // start follows super.onStart and stop precedes super.onStop, so the presenter runs only
        // inside the base class's started span.
        super.onStart();
        mTracksPresenter.start();
    }

    @Override
    public void onStop() {
        mTracksPresenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Posted before detachView, so subscribers are notified while the presenter still has this
        // view attached.
        EventBus.getDefault().post(new UnbindEvent.TrackEvent());
        mTracksPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // destroy pairs with creation in onCreate, so a rebuilt view keeps the same presenter.
        mTracksPresenter.destroy();
        super.onDestroy();
    }
}
