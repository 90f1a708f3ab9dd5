/*
 * Runs the app bar at the top of the downloads list, showing the track count and back, shuffle and
 * edit buttons, as the view for a DownloadsAppBarPresenter. onBind creates, attaches, injects and
 * initialises a new presenter with the item. Button clicks bound with OnClick go to the presenter,
 * which answers through the track-count, playback-state and navigation methods. A
 * DownloadsAppBarEvent on the main thread unbinds the holder, which detaches and destroys the
 * presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.DownloadsAppBarPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.fragment.DownloadsEditFragment;
import genesis.nur.music.view.DownloadsAppBarView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadsAppBarHolder extends BaseViewHolder implements DownloadsAppBarView {
  @BindView(R.id.shuffle_btn_loader) ProgressBar bufferLoader;
  @BindView(R.id.appbar_shuffle_btn) AppCompatButton shuffleBtn;
  @BindView(R.id.tracks_number_tv) TextView trackTv;

  private DownloadsAppBarPresenter mDownloadsAppBarPresenter;
  /**
   * Supplied by the adapter and handed on with each shuffle click; it is not called directly here.
   */
  private OnItemClickListenerOld mClickListener;

  public DownloadsAppBarHolder(View itemView, OnItemClickListenerOld listener) {
    super(itemView);
    this.mClickListener = listener;
  }

  @Override public void onBind(Object object) {
    mDownloadsAppBarPresenter = new DownloadsAppBarPresenter();
    mDownloadsAppBarPresenter.attachView(this);
    getComponent(MainActivityComponent.class).inject(mDownloadsAppBarPresenter);
    mDownloadsAppBarPresenter.init(object);
  }

  @Override public void initTracksNumber(int tracksNum) {
    // tracksNum both chooses the plural form and fills the format argument.
    String tracks = mContext.getResources().getQuantityString(R.plurals.track_plurals, tracksNum, tracksNum);
    trackTv.setText(tracks);
  }

  @Override public void updatePlayState() {
    // The icon sits at the start edge, so it follows right-to-left layouts; the zeros leave the
    // other three edges empty.
    shuffleBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pause_white_24dp, 0, 0, 0);
    bufferLoader.setVisibility(View.GONE);
  }

  @Override public void updatePauseState() {
    shuffleBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_play_arrow_white_24dp, 0, 0, 0);
    bufferLoader.setVisibility(View.GONE);
  }

  @Override public void updateBufferingState() {
    // Only the loader changes here. The button keeps its last play or pause icon until one of
    // those states hides the loader again.
    bufferLoader.setVisibility(View.VISIBLE);
  }

  @Override public void addEditDownloadsScreen() {
    ((BaseActivity) mContext).replaceFragmentWithUpAnim(new DownloadsEditFragment(), R.id.fullscreen_container);
  }

  @Override public void popFromStack() {
    ((BaseActivity) mContext).onBackPressed();
  }

  @OnClick(R.id.appbar_back_btn) void onBackClick() {
    mDownloadsAppBarPresenter.handleBack();
  }

  @OnClick(R.id.appbar_shuffle_btn) void onShuffleClick() {
    // The shuffle button's id and the adapter listener are both handed to the presenter.
    mDownloadsAppBarPresenter.handlePlayClick(R.id.appbar_shuffle_btn, mClickListener);
  }

  @OnClick(R.id.appbar_edit_btn) void onEditClick() {
    mDownloadsAppBarPresenter.handleEditClick();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnbindEvent(UnbindEvent.DownloadsAppBarEvent event) {
    unbind();
  }

  @Override public void onUnbind() {
    mDownloadsAppBarPresenter.detachView();
    mDownloadsAppBarPresenter.destroy();
  }
}
