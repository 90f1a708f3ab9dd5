/*
 * Shows the user's favorite tracks in a fragment driven by FavoriteTracksPresenter, which the
 * fragment creates, injects and owns for its whole life. The presenter is attached to each new
 * view in onCreateView and detached in onDestroyView. Its initContent, init, start, stop and
 * destroy calls follow onCreate, onActivityCreated, onStart, onStop and onDestroy. In the other
 * direction the presenter calls the view methods here to fill the list, switch between progress,
 * content and the error panel, and set the toolbar play control to play, pause or buffering. List
 * clicks and clicks on the bound buttons go straight back to presenter handlers.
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
import genesis.nur.music.presenter.FavoriteTracksPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.FavoritesAdapter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.FavoriteTracksView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Liked tracks under a favorites header, with a play control in the toolbar, a progress state, an
 * error panel and an empty state.
 */
public class FavoriteTracksFragment extends ToolBarAnimationFragment implements FavoriteTracksView {

    /**
     * ButterKnife fills these in onCreateView, and the binding's unbind sets them to null again,
     * so they may only be touched while a view exists.
     */
    @BindView(R.id.fragment_content_container) RelativeLayout mFragmentContentContainer;
    @BindView(R.id.error_container) LinearLayout mErrorContainer;
    @BindView(R.id.circular_progress) ProgressBar mProgress;
    @BindView(R.id.toolbar_title) TextView mToolbarTitleTv;
    @BindView(R.id.play_pause_iv) AppCompatImageView mPlayPauseIv;
    @BindView(R.id.play_loader) ProgressBar mPlayLoader;
    @BindView(R.id.pic_iv) AppCompatImageView mErrorPicture;
    @BindView(R.id.title_tv) TextView mErrorTitle;
    @BindView(R.id.message_tv) TextView mErrorMessage;
    @BindView(R.id.update_btn) TextView mErrorUpdateBtn;
    @BindView(R.id.back_btn) TextView mErrorBackBtn;

    /**
     * These are read once from resources when the view is bound; they hold text, not resource ids.
     */
    @BindString(R.string.favorite_music) String mFavoriteMusic;
    @BindString(R.string.no_favorites_title) String mNoTracksTitle;
    @BindString(R.string.no_favorite_tracks_message) String mNoTracksMessage;
    @BindString(R.string.just_premium_switching_tracks) String mPremiumMsg;
    @BindString(R.string.connectivity_error_title) String mConnectivityErrorTitle;
    @BindString(R.string.connectivity_error_message) String mConnectivityErrorMessage;
    @BindString(R.string.unknown_error_title) String mUnknownErrorTitle;
    @BindString(R.string.unknown_error_message) String mUnknownErrorMessage;

    /**
     * The presenter lives as long as the fragment instance: it is created in onCreate, destroyed
     * in onDestroy, and attached to each view in between.
     */
    private FavoriteTracksPresenter mFavoriteTracksPresenter;
    /**
     * Null until initList runs and again after onDestroyView, which is why addItem checks it
     * before use.
     */
    private BaseRecyclerAdapter mTracksAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter gets its dependencies from MainActivityComponent before initContent is
        // called on it, and both happen before super.onCreate.
        mFavoriteTracksPresenter = new FavoriteTracksPresenter();
        getComponent(MainActivityComponent.class).inject(mFavoriteTracksPresenter);
        mFavoriteTracksPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and bound before the presenter is attached, so view callbacks
        // find bound fields. The returned view comes from super.onCreateView, which runs with
        // mRootView already set.
        mRootView = inflater.inflate(R.layout.fragment_app_bar_page, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mFavoriteTracksPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mFavoriteTracksPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        // Passes the base class's open-animation hook on to the presenter without acting on it
        // here.
        mFavoriteTracksPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void initToolbarTitle() {
        mToolbarTitleTv.setText(mFavoriteMusic);
    }

    @Override
    public void initList(List<Object> ids) {
        // The first listener serves the header row and ignores its position and item; the second
        // hands the clicked item to the presenter. Change animations are turned off so a row
        // updated in place does not cross-fade. The cast throws ClassCastException if the
        // RecyclerView's animator is not a SimpleItemAnimator.
        mTracksAdapter = new FavoritesAdapter(getContext(), ids,
                (position, item) -> mFavoriteTracksPresenter.handleHeaderClick(),
                (position, item) -> mFavoriteTracksPresenter.handleTrackClick(item));
        mScroll.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mScroll.getItemAnimator()).setSupportsChangeAnimations(false);
        mScroll.setAdapter(mTracksAdapter);
    }

    @Override
    public void addItem(int position) {
        // A call before initList or after onDestroyView is dropped without effect.
        if (mTracksAdapter != null) mTracksAdapter.addListItem(position);
    }

    @Override
    public void startProgress() {
        // Progress and content are shown one at a time; neither this method nor stopProgress
        // touches the error panel.
        mProgress.setVisibility(View.VISIBLE);
        mFragmentContentContainer.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mFragmentContentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void startPlayBtnAnimation() {
        applyPlayAnim();
    }

    @Override
    public void startShuffleBtnAnimation() {
        applyShuffleAnim();
    }

    @Override
    public void playPause() {
        mFavoriteTracksPresenter.handlePlayPause();
    }

    @Override
    public void updatePlayState() {
        // The icon shows the action a tap would take: pause while playing, play while paused. Both
        // states hide the loader that buffering shows.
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
        // INVISIBLE keeps the icon's layout space, unlike GONE, while the loader is shown in its
        // place.
        mPlayPauseIv.setVisibility(View.INVISIBLE);
        mPlayLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPremiumUserMsg() {
        GuiUtils.makeAlignedToast(getContext(), mPremiumMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoFavoriteTracks() {
        showError(R.drawable.ic_img_no_tracks, mNoTracksTitle, mNoTracksMessage, false);
    }

    @Override
    public void showConnectivityError() {
        showError(R.drawable.ic_img_connection, mConnectivityErrorTitle, mConnectivityErrorMessage, true);
    }

    @Override
    public void showNetworkRestrictionError() {
        // Uses the same title and message as the connectivity error; only the picture differs.
        showError(R.drawable.ic_img_connection_wifi, mConnectivityErrorTitle, mConnectivityErrorMessage, true);
    }

    @Override
    public void showUnknownError() {
        showError(R.drawable.ic_img_error, mUnknownErrorTitle, mUnknownErrorMessage, true);
    }

    /**
     * Errors offer the update button, the empty state only the back button.
     */
    private void showError(int picture, String title, String message, boolean canUpdate) {
        // Only content and the error panel are switched; the progress bar keeps whatever
        // visibility it had.
        mFragmentContentContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(picture);
        mErrorTitle.setText(title);
        mErrorMessage.setText(message);
        mErrorUpdateBtn.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
        mErrorBackBtn.setVisibility(canUpdate ? View.GONE : View.VISIBLE);
    }

    /**
     * Throws ClassCastException if the hosting activity is not a MainActivity.
     */
    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void popFromStack() {
        // Leaves through the activity's back handling rather than popping a fragment transaction
        // here.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.toolbar_back_ib)
    void onToolBarBackClick() {
        mFavoriteTracksPresenter.handleBack();
    }

    @OnClick(R.id.play_btn)
    void onPlayClick() {
        mFavoriteTracksPresenter.handlePlay();
    }

    @OnClick(R.id.update_btn)
    void onUpdateClick() {
        // The panel is hidden before the reload, so whatever state the presenter shows next
        // (progress, content or another error) starts from a cleared screen.
        mErrorContainer.setVisibility(View.GONE);
        mFavoriteTracksPresenter.loadPage();
    }

    @OnClick(R.id.back_btn)
    void onBackBtnClick() {
        // The error panel's back button and the toolbar back button share one presenter handler.
        mFavoriteTracksPresenter.handleBack();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter starts after super.onStart and stops before super.onStop, so it runs only
        // while the base class is started.
        mFavoriteTracksPresenter.start();
    }

    @Override
    public void onStop() {
        mFavoriteTracksPresenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Both unbind events are posted on the default EventBus while the adapter and presenter
        // are still in place. Only then is the adapter dropped and the view detached, and
        // super.onDestroyView runs last.
        EventBus.getDefault().post(new UnbindEvent.TrackEvent());
        EventBus.getDefault().post(new UnbindEvent.FavoritesAppBarEvent());
        mTracksAdapter = null;
        mFavoriteTracksPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Because the presenter is destroyed here and not in onDestroyView, it survives a view
        // rebuild within the same fragment instance.
        mFavoriteTracksPresenter.destroy();
        super.onDestroy();
    }
}
