/*
 * Runs the expanded full-screen player as a passive view that a PlayerPresenter drives. onCreate
 * builds and injects the presenter, onCreateView binds the widgets, attaches the fragment as the
 * presenter's view and registers it on the EventBus, and onActivityCreated starts the presenter
 * with the slider's expanded state. The presenter then calls the PlayerView methods to set
 * visibility, tints, texts, pager positions and download progress. Taps, seek bar releases,
 * debounced prev/next clicks, pager selections and expand/collapse bus events go back into
 * presenter handlers. onDestroyView drops the adapters, detaches and unregisters, and onDestroy
 * destroys the presenter, which outlives each view.
 */
package genesis.nur.music.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionInflater;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;

import genesis.nur.music.R;
import genesis.nur.music.event.CollapsePlayerEvent;
import genesis.nur.music.event.ExpandPlayerEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.Track;
import genesis.nur.music.presenter.PlayerPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.BasePagerAdapter;
import genesis.nur.music.ui.adapter.CircledTracksPagerAdapter;
import genesis.nur.music.ui.adapter.TracksPagerAdapter;
import genesis.nur.music.ui.adapter.listener.OnPageSelectedListener;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.PlayerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FullScreenPlayer extends BaseFragment implements PlayerView, SeekBar.OnSeekBarChangeListener, OnPageSelectedListener {

    /**
     * Delay in milliseconds that onSetCurrentPage waits before it jumps the circled pager to its
     * target page.
     */
    public static final int ITEM_SCROLL_DURATION = 300;

    @BindView(R.id.fsp_seek_bar)
    AppCompatSeekBar mSeekBar;

    @BindView(R.id.fsp_favorite_ib)
    AppCompatImageView mFavoriteIv;

    @BindView(R.id.fsp_play_iv)
    ImageView mPlayIv;

    @BindView(R.id.fsp_pause_iv)
    ImageView mPauseIv;

    @BindView(R.id.play_loader)
    ProgressBar mLoader;

    @BindView(R.id.fsp_track_tv)
    TextView mTrackNameTv;

    @BindView(R.id.fsp_artist_tv)
    TextView mArtistNameTv;

    @BindView(R.id.fsp_tracks_pager)
    ViewPager mTracksPager;

    @BindView(R.id.fsp_tracks_pager_circled)
    ViewPager mCircledTracksPager;

    @BindView(R.id.fsp_prev_iv)
    AppCompatImageView mPrevIv;

    @BindView(R.id.fsp_time_from_start_tv)
    TextView mStartTv;

    @BindView(R.id.fsp_time_to_end_tv)
    TextView mEndTv;

    @BindView(R.id.fsp_next_iv)
    AppCompatImageView mNextIv;

    @BindView(R.id.player_action_anim_holder)
    RelativeLayout mPlayerActionAnimHolder;

    @BindView(R.id.player_action_background)
    View mPlayerActionBackground;

    @BindView(R.id.player_action_iv)
    AppCompatImageView mPlayerActionIv;

    @BindView(R.id.player_action_tv)
    TextView mPlayerActionTv;

    @BindView(R.id.fsp_repeat_ib)
    AppCompatImageView mRepeat;

    @BindView(R.id.fsp_shuffle_ib)
    AppCompatImageView mShuffle;

    @BindView(R.id.downloaded_iv)
    AppCompatImageView mDownloadedIv;

    @BindView(R.id.download_ib)
    AppCompatImageButton mDownloadIb;

    @BindView(R.id.download_loader)
    ProgressBar mDownloadLoader;

    @BindView(R.id.download_progress_holder)
    FrameLayout mDownloadProgressHolder;

    @BindView(R.id.download_pb)
    ProgressBar mDownloadPb;

    @BindView(R.id.fsp_premium_ib)
    AppCompatImageView mPremium;

    @BindView(R.id.fsp_queue_iv)
    AppCompatImageView mQueueIV;

    @BindString(R.string.just_premium)
    String mPremiumMsg;

    @BindString(R.string.has_user_premium)
    String mHasPremium;

    @BindString(R.string.shuffle_mode)
    String mShuffleMode;

    @BindString(R.string.repeat_playlist)
    String mRepeatPlaylist;

    @BindString(R.string.repeat_one_track)
    String mRepeatOneTrack;

    /**
     * One presenter per fragment instance, created in onCreate and kept across view recreation
     * until onDestroy, so it must never hold on to widgets from an old view.
     */
    PlayerPresenter mPlayerPresenter;

    /**
     * Each adapter is also added as a page change listener on its own pager and receives this
     * fragment as its OnPageSelectedListener, so page selections come back through OnPage. Both
     * are null before the init pager calls and after onDestroyView, and the dataset-changed
     * methods skip their work while null.
     */
    private BasePagerAdapter mPagerAdapter;
    private BasePagerAdapter mCircledPagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and injected before super.onCreate, so it is ready before any
        // later lifecycle callback or view method uses it.
        mPlayerPresenter = new PlayerPresenter();
        getComponent(MainActivityComponent.class).inject(mPlayerPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_full_screen_player, container, false);
        // Views are bound before attachView, so any PlayerView call the presenter makes from then
        // on finds the bound fields set.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mPlayerPresenter.attachView(this);
        // Registration is paired with unregister in onDestroyView, once per view; EventBus rejects
        // a second registration of the same subscriber, so the pairing must stay intact.
        EventBus.getDefault().register(this);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after the view exists and the presenter is attached, passing whether the media
        // slider is currently expanded so the presenter can set up the screen to match.
        mPlayerPresenter.init(getBaseMediaSliderActivity().isExpanded());
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initSharedElementName() {
        // Gives the queue icon the transition name that the shared element transition to the queue
        // screen uses.
        ViewCompat.setTransitionName(mQueueIV, "open");
    }

    @Override
    public void initTextTitleScroll() {
        // A TextView only runs a marquee scroll while selected, so selecting the title starts the
        // scroll when the layout uses marquee ellipsizing.
        mTrackNameTv.setSelected(true);
    }

    @Override
    public void initFavoriteBtnOn() {
        mFavoriteIv.setImageResource(R.drawable.ic_like_small_active);
    }

    @Override
    public void initFavoriteBtnOff() {
        mFavoriteIv.setImageResource(R.drawable.ic_like_small_normal);
    }

    @Override
    public void initActionLike() {
        ((MainActivity) getBaseActivity()).actionLike();
    }

    @Override
    public void initActionDislike() {
        ((MainActivity) getBaseActivity()).actionDislike();
    }

    @Override
    public void initSeekBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setSplitTrack exists only from Lollipop; turning it off draws the track unbroken
            // under the thumb instead of leaving a gap around it.
            mSeekBar.setSplitTrack(false);
        }
    }

    @Override
    public void initGoPremium() {
        mPremium.setColorFilter(ContextCompat.getColor(getContext(), R.color.steel));
    }

    @Override
    public void initHasPremium() {
        mPremium.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    @Override
    public void attachSeekBarListener() {
        // Of the three listener callbacks only onStopTrackingTouch acts, so attaching here enables
        // seeking on release.
        mSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onStatePlaying() {
        // In each of the three playback states exactly one of play icon, pause icon and loader
        // shows; the icons go INVISIBLE and keep their space, while the loader goes GONE.
        mPlayIv.setVisibility(View.INVISIBLE);
        mPauseIv.setVisibility(View.VISIBLE);
        mLoader.setVisibility(View.GONE);
    }

    @Override
    public void onStatePaused() {
        mPlayIv.setVisibility(View.VISIBLE);
        mPauseIv.setVisibility(View.INVISIBLE);
        mLoader.setVisibility(View.GONE);
    }

    @Override
    public void onStateBuffering() {
        mPlayIv.setVisibility(View.INVISIBLE);
        mPauseIv.setVisibility(View.INVISIBLE);
        mLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUpdateSeekBar(int progress) {
        mSeekBar.setProgress(progress);
    }

    @Override
    public void onUpdateSeekBarMax(int max) {
        mSeekBar.setMax(max);
    }

    @Override
    public void onUpdateTrackName(String name) {
        mTrackNameTv.setText(name);
    }

    @Override
    public void onUpdateArtistName(String name) {
        mArtistNameTv.setText(name);
    }

    @Override
    public void initTracksPager(List items) {
        // The child fragment manager is used because the pages are fragments hosted inside this
        // fragment.
        mPagerAdapter = new TracksPagerAdapter(getChildFragmentManager(), items, this);
        mTracksPager.setAdapter(mPagerAdapter);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initPrevClicker() {
        // Rapid taps collapse into one call, made on the main thread 300 ms after the last tap. The
        // seek bar position is read when the debounced call runs, not at tap time.
        RxView.clicks(mPrevIv).debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe((Object ignored) ->
                mPlayerPresenter.prevClickHandler(mSeekBar.getProgress()));
    }

    @SuppressLint("CheckResult")
    @Override
    public void initNextClicker() {
        // Same 300 ms main-thread debounce as the previous button; the handler needs no position
        // argument.
        RxView.clicks(mNextIv).debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe((Object ignored) ->
                mPlayerPresenter.nextClickHandler());
    }

    @Override
    public void disableTracksPager() {
        mTracksPager.setVisibility(View.GONE);
    }

    @Override
    public void enableTracksPager(int position) {
        // The jump is done before the adapter is added as a listener, so this initial positioning
        // is not reported to it as a page change.
        mTracksPager.setVisibility(View.VISIBLE);
        mTracksPager.setCurrentItem(position, false);
        mTracksPager.addOnPageChangeListener(mPagerAdapter);
    }

    @Override
    public void tracksPagerDataSetChanged(List items) {
        if (mPagerAdapter != null) {
            // All listeners are cleared before the items change, so the refresh doesn't report
            // page changes; the adapter listens again only after enableTracksPager adds it back.
            mTracksPager.clearOnPageChangeListeners();
            mPagerAdapter.setItems(items);
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initCircledTracksPager(List items) {
        // Follows the same build, enable and refresh pattern as the plain tracks pager, with its
        // own adapter and listener.
        mCircledPagerAdapter = new CircledTracksPagerAdapter(getChildFragmentManager(), items, this);
        mCircledTracksPager.setAdapter(mCircledPagerAdapter);
    }

    @Override
    public void disableCircledTracksPager() {
        mCircledTracksPager.setVisibility(View.GONE);
    }

    @Override
    public void enableCircledTracksPager(int position) {
        mCircledTracksPager.setVisibility(View.VISIBLE);
        mCircledTracksPager.setCurrentItem(position, false);
        mCircledTracksPager.addOnPageChangeListener(mCircledPagerAdapter);
    }

    @Override
    public void circledTracksPagerDataSetChanged(List items) {
        if (mCircledPagerAdapter != null) {
            // Stays without listeners until enableCircledTracksPager or addCircledPagerCallback
            // adds the adapter again.
            mCircledTracksPager.clearOnPageChangeListeners();
            mCircledPagerAdapter.setItems(items);
            mCircledPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void disableNext() {
        // Only the tint changes; the debounced click subscription stays active, so the presenter
        // must ignore taps itself.
        mNextIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.hint_text_color));
    }

    @Override
    public void enableNext() {
        mNextIv.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.black));
    }

    @Override
    public void OnPage(int position) {
        // Called by either adapter through OnPageSelectedListener; the position is passed as-is,
        // so the presenter must know which pager reported it.
        mPlayerPresenter.onPageHandler(position);
    }

    @Override
    public void openPage(int position) {
        // Smooth scroll here, unlike the instant jump in enableTracksPager.
        mTracksPager.setCurrentItem(position, true);
    }

    @Override
    public void openCircledPagerPage(int position, boolean smoothScroll) {
        mCircledTracksPager.setCurrentItem(position, smoothScroll);
    }

    @Override
    public void addCircledPagerCallback() {
        // Used with removeCircledPagerCallback so the presenter can move the circled pager without
        // its own page callback firing in between.
        mCircledTracksPager.addOnPageChangeListener(mCircledPagerAdapter);
    }

    @Override
    public void removeCircledPagerCallback() {
        // Clears every listener on the circled pager, not only the adapter.
        mCircledTracksPager.clearOnPageChangeListeners();
    }

    @Override
    public void onSetCurrentPage(int position) {
        // The jump is posted to run 300 ms later; by then the view may have been destroyed and
        // unbound, which sets the field to null, hence the check.
        mCircledTracksPager.postDelayed(() -> {
            if (mCircledTracksPager != null) {
                mCircledTracksPager.setCurrentItem(position, false);
            }
        }, ITEM_SCROLL_DURATION);
    }

    @Override
    public void onUpdateStartTime(String time) {
        mStartTv.setText(time);
    }

    @Override
    public void onUpdateEndTime(String time) {
        mEndTv.setText(time);
    }

    @Override
    public void initRepeatAnim() {
        // The icon and label of the shared action overlay are set first, then the activity's
        // animator plays it; the repeat, repeat-one and shuffle animations share this overlay, so
        // the latest call's content is what shows.
        mPlayerActionIv.setImageResource(R.drawable.ic_img_repeat);
        mPlayerActionTv.setText(mRepeatPlaylist);
        getBaseActivity().getActionAnimator().animateAction(mPlayerActionAnimHolder, mPlayerActionBackground);
    }

    @Override
    public void repeatTabOn() {
        // Repeat tab states: on uses the primary tint, off uses steel, and repeatOneTrackTabOn
        // swaps only the icon and keeps whatever tint an earlier call set.
        mRepeat.setImageResource(R.drawable.ic_repeat);
        mRepeat.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    @Override
    public void initRepeatOneTrackAnim() {
        mPlayerActionIv.setImageResource(R.drawable.ic_img_repeat_one);
        mPlayerActionTv.setText(mRepeatOneTrack);
        getBaseActivity().getActionAnimator().animateAction(mPlayerActionAnimHolder, mPlayerActionBackground);
    }

    @Override
    public void repeatOneTrackTabOn() {
        mRepeat.setImageResource(R.drawable.ic_repeat_one);
    }

    @Override
    public void repeatTabOff() {
        mRepeat.setImageResource(R.drawable.ic_repeat);
        mRepeat.setColorFilter(ContextCompat.getColor(getContext(), R.color.steel));
    }

    @Override
    public void initShuffleAnim() {
        mPlayerActionIv.setImageResource(R.drawable.ic_img_shuffle);
        mPlayerActionTv.setText(mShuffleMode);
        getBaseActivity().getActionAnimator().animateAction(mPlayerActionAnimHolder, mPlayerActionBackground);
    }

    @Override
    public void shuffleTabOn() {
        mShuffle.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    @Override
    public void shuffleTabOff() {
        mShuffle.setColorFilter(ContextCompat.getColor(getContext(), R.color.steel));
    }

    @Override
    public void enableDownloadBtn(boolean enabled) {
        mDownloadIb.setEnabled(enabled);
    }

    @Override
    public void showStartDownloadBtn() {
        mDownloadIb.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDownloadedIcon() {
        // The button image switches to the downloaded icon and the separate mark is shown;
        // showStartDownloadIcon reverses both, and hideStartDownloadBtn hides both views.
        mDownloadIb.setImageResource(R.drawable.ic_downloaded_grey);
        mDownloadedIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStartDownloadIcon() {
        mDownloadIb.setImageResource(R.drawable.ic_download);
        mDownloadedIv.setVisibility(View.GONE);
    }

    @Override
    public void hideStartDownloadBtn() {
        mDownloadIb.setVisibility(View.GONE);
        mDownloadedIv.setVisibility(View.GONE);
    }

    @Override
    public void showDownloadProgress() {
        mDownloadProgressHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDownloadProgress() {
        mDownloadProgressHolder.setVisibility(View.GONE);
    }

    @Override
    public void setDownloadProgressMax(int max) {
        // Secondary progress is set to the maximum, so the secondary layer fills the whole bar
        // behind the primary; with max 100 and progress 40, 40 percent shows as done over a full
        // background.
        mDownloadPb.setMax(max);
        mDownloadPb.setSecondaryProgress(max);
    }

    @Override
    public void setDownloadProgress(int progress) {
        mDownloadPb.setProgress(progress);
    }

    @Override
    public void showDownloadLoader() {
        mDownloadLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDownloadLoader() {
        mDownloadLoader.setVisibility(View.GONE);
    }

    @Override
    public void showPremiumMsg() {
        // Shown through the shared toast helper; mHasPremium in showHasPremiumMsg is shown the
        // same way.
        GuiUtils.makeAlignedToast(getContext(), mPremiumMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkConnectionPopUp(int code) {
        // Added on top of the current content with the given code, while the premium screen below
        // replaces the content of the same container.
        addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(code), R.id.fullscreen_container);
    }

    @Override
    public void showGoPremiumScreen(String source) {
        replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(source), R.id.fullscreen_container);
    }

    @Override
    public void showHasPremiumMsg() {
         GuiUtils.makeAlignedToast(getContext(), mHasPremium, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openQueueScreen() {
        QueueFragment fragment = new QueueFragment();
        // Enter and return transitions are set before the transaction so the queue icon animates
        // into the queue screen and back.
        fragment.setSharedElementEnterTransition(TransitionInflater.from(getBaseActivity()).inflateTransition(R.transition.transition_enter_queue));
        fragment.setSharedElementReturnTransition(TransitionInflater.from(getBaseActivity()).inflateTransition(R.transition.transition_return_queue));
        replaceFragmentWithFadeAnim(fragment, mQueueIV, "close", R.id.full_screen_player_container);
    }

    @Override
    public void addTrackMenu(Track track, String menuSource) {
        // The menu goes into the activity's context menu holder rather than this fragment's
        // containers.
        getBaseActivity().replaceFragment(TrackMenuFragment.newInstance(track, menuSource),
                R.id.context_menu_holder);
    }

    @Override
    public void collapseMediaSlider() {
        getBaseMediaSliderActivity().collapseMediaSlider();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // no need to handle
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no need to handle
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once per drag, using the position where the finger lifted; progress changes during
        // the drag are ignored.
        mPlayerPresenter.seekToHandler(seekBar.getProgress());
    }

    @Override
    public void logout() {
        ((MainActivity) getActivity()).logout();
    }

    /**
     * The click handlers below only forward to the presenter, which decides what each tap does.
     */
    @OnClick(R.id.fsp_collapsed_anim_holder)
    void onCollapseClick() {
        mPlayerPresenter.collapseClickHandler();
    }

    @OnClick(R.id.fsp_queue_iv)
    void onOpenQueueClick() {
        mPlayerPresenter.handleOpenQueueClick();
    }

    @OnClick(R.id.fsp_play_pause_holder)
    void onPlayPauseClick() {
        mPlayerPresenter.playPauseClickHandler();
    }

    @OnClick(R.id.fsp_favorite_holder)
    void onFavoriteClick() {
        mPlayerPresenter.handleFavoriteClick();
    }

    @OnClick(R.id.fsp_menu_ib)
    void onMenuClick() {
        mPlayerPresenter.handleMenuClick();
    }

    @OnClick(R.id.fsp_premium_ib)
    void onPremiumClick() {
        mPlayerPresenter.handleGoPremium();
    }

    @OnClick(R.id.fsp_repeat_ib)
    void onRepeatClick() {
        mPlayerPresenter.handleRepeatClick();
    }

    @OnClick(R.id.fsp_shuffle_ib)
    void onShuffleClick() {
        mPlayerPresenter.handleShuffleClick();
    }

    @OnClick(R.id.download_ib)
    void onDownloadClick() {
        // The download handler is the only one given a Context.
        mPlayerPresenter.handleDownloadClick(getContext());
    }

    /**
     * Tapping the progress holder while a download shows cancels it.
     */
    @OnClick(R.id.download_progress_holder)
    void onDownloadCancelClick() {
        mPlayerPresenter.handleDownloadCancelClick();
    }

    /**
     * Delivered on the main thread, and only between onCreateView and onDestroyView while the
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpandPlayerEvent(ExpandPlayerEvent event) {
        mPlayerPresenter.handleExpandPlayerEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollapsePlayerEvent(CollapsePlayerEvent event) {
        mPlayerPresenter.handleCollapsePlayerEvent();
    }

    @Override
    public void onDestroyView() {
        // Clearing the adapters makes dataset-changed calls made before the next onCreateView do
        // nothing instead of touching a dead pager; the presenter is detached before the bus is
        // unregistered.
        mPagerAdapter = null;
        mCircledPagerAdapter = null;
        mPlayerPresenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Ends the presenter once the fragment itself goes away, since it survived every view
        // recreation before this.
        mPlayerPresenter.destroy();
        super.onDestroy();
    }
}
