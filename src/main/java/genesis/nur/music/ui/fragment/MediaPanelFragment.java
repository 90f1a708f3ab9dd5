/*
 * Shows the compact player bar: play, pause or loading state, seek bar, track and artist text and
 * a favorite icon, all set by MediaPanelPresenter through the MediaPanelView methods. Taps on the
 * bar, play/pause, favorite and menu, and the final seek position after a drag, are passed to the
 * presenter, as are the expand and collapse events from the event bus. The presenter is made and
 * injected in onCreate, attached after binding in onCreateView and started in onActivityCreated;
 * the view side is torn down in onDestroyView and the presenter in onDestroy.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.CollapsePlayerEvent;
import genesis.nur.music.event.ExpandPlayerEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.Track;
import genesis.nur.music.presenter.MediaPanelPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.view.MediaPanelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaPanelFragment extends BaseFragment implements MediaPanelView, SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.fmp_seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.fmp_play_iv)
    ImageView mPlayIv;
    @BindView(R.id.fmp_pause_iv)
    ImageView mPauseIv;
    @BindView(R.id.play_loader)
    ProgressBar mLoader;
    @BindView(R.id.fmp_track_tv)
    TextView mTrackNameTv;
    @BindView(R.id.fmp_artist_tv)
    TextView mArtistNameTv;
    @BindView(R.id.fmp_favorite_iv)
    AppCompatImageView mFavoriteIv;
    private MediaPanelPresenter mMediaPanelPresenter;

    /**
     * A tap anywhere on the bar lets the presenter decide, for example to open the full-screen
     * player via addFullScreenPlayer.
     */
    @OnClick(R.id.fmp_holder)
    void onHolderClick() {
        mMediaPanelPresenter.handleOnHolderClick();
    }

    @OnClick(R.id.fmp_play_pause)
    void onPlayClick() {
        mMediaPanelPresenter.playPauseClickHandler();
    }

    @OnClick(R.id.fmp_favorite)
    void onFavoriteClick() {
        mMediaPanelPresenter.handleFavoriteClick();
    }

    @OnClick(R.id.fmp_menu)
    void onMenuClick() {
        mMediaPanelPresenter.handleMenuClick();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Built and injected before super.onCreate, so it is ready before any later lifecycle
        // step.
        mMediaPanelPresenter = new MediaPanelPresenter();
        getComponent(MainActivityComponent.class).inject(mMediaPanelPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_media_panel, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Binding comes first, so the presenter's callbacks find their views.
        mMediaPanelPresenter.attachView(this);
        EventBus.getDefault().register(this);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs once the view is attached, so init can already update the panel.
        mMediaPanelPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void attachSeekBarListener() {
        // Seek input reaches the presenter only after it calls this; drags made before that are
        // not forwarded.
        mSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onStatePlaying() {
        // Exactly one of play icon, pause icon and loader shows at a time: playing shows pause,
        // paused shows play, buffering shows only the loader; INVISIBLE keeps the icons' place so
        // the layout does not shift.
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
    public void onUpdateSeekBar(int value) {
        // SeekBar clamps progress into 0..max, so progress 250 with max 200 shows a full bar; the
        // max should be set first.
        mSeekBar.setProgress(value);
    }

    @Override
    public void onUpdateSeekBarMax(int value) {
        mSeekBar.setMax(value);
    }

    @Override
    public void onUpdateTrackName(String text) {
        mTrackNameTv.setText(text);
    }

    @Override
    public void onUpdateArtistName(String text) {
        mArtistNameTv.setText(text);
    }

    @Override
    public void initFavoriteBtnOn() {
        mFavoriteIv.setImageResource(R.drawable.ic_like_small_active);
    }

    @Override
    public void initFavoriteBtnOff() {
        mFavoriteIv.setImageResource(R.drawable.ic_like_small_normal);
    }

    /**
     * Both like actions cast the host to MainActivity, so they work only when the panel sits in
     * that activity.
     */
    @Override
    public void initActionLike() {
        ((MainActivity) getBaseActivity()).actionLike();
    }

    @Override
    public void initActionDislike() {
        ((MainActivity) getBaseActivity()).actionDislike();
    }

    @Override
    public void addTrackMenu(Track track, String sourceActivity) {
        // Replaces whatever fragment is in the context menu holder with the menu for this track.
        getBaseActivity().replaceFragment(TrackMenuFragment.newInstance(track, sourceActivity), R.id.context_menu_holder);
    }

    @Override
    public void logout() {
        ((MainActivity) getActivity()).logout();
    }

    @Override
    public void addFullScreenPlayer() {
        getBaseMediaSliderActivity().expandMediaSlider();
    }

    /**
     * Progress changes during a drag are ignored, so the track is not seeked on every step.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once, with the position where the user let go.
        mMediaPanelPresenter.seekToHandler(seekBar.getProgress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpandPlayerEvent(ExpandPlayerEvent event) {
        mMediaPanelPresenter.handleExpandPlayerEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollapsePlayerEvent(CollapsePlayerEvent event) {
        mMediaPanelPresenter.handleCollapsePlayerEvent();
    }

    @Override
    public void onDestroyView() {
        // Leaves the bus before detaching, so no event reaches the presenter once it has no view.
        EventBus.getDefault().unregister(this);
        mMediaPanelPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Detach happens per view, while destroy happens once, when the fragment goes away.
        mMediaPanelPresenter.destroy();
        super.onDestroy();
    }
}
