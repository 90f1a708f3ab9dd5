/*
 * Drives the favorites list header. Each bind creates a FavoritesAppBarPresenter, attaches this
 * holder as its view, injects it from MainActivityComponent and hands it the item. The presenter
 * then calls back into the view methods to set the track count, swap in the VK import title and
 * show the play, pause or buffering state. Clicks on back and shuffle, and the VK import events
 * from EventBus, all go to that same presenter. An UnbindEvent for this header unbinds the holder,
 * and onUnbind detaches and destroys the presenter.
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
import genesis.nur.music.event.VkImportEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.FavoritesAppBarPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.view.FavoritesAppBarView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoritesAppBarHolder extends BaseViewHolder implements FavoritesAppBarView{
  /**
   * This holder never reads the listener itself; it only passes it to the presenter on each
   * shuffle click.
   */
  private OnItemClickListenerOld mClickListener;

  @BindView(R.id.shuffle_btn_loader)
  ProgressBar bufferLoader;

  @BindView(R.id.tracks_number_tv)
  TextView trackTv;

  @BindView(R.id.vk_import_tv)
  TextView mVkImportTitle;

  @BindView(R.id.appbar_shuffle_btn)
  AppCompatButton shuffleBtn;

  private FavoritesAppBarPresenter mFavoritesAppBarPresenter;

  public FavoritesAppBarHolder(View view, OnItemClickListenerOld clickListener) {
    super(view);
    mClickListener = clickListener;
  }

  @Override
  public void onBind(Object item) {
    // A new presenter is made on every bind. It is attached and injected before init runs, so view
    // callbacks made from init already reach this holder.
    mFavoritesAppBarPresenter = new FavoritesAppBarPresenter();
    mFavoritesAppBarPresenter.attachView(this);
    getComponent(MainActivityComponent.class).inject(mFavoritesAppBarPresenter);
    mFavoritesAppBarPresenter.init(item);
  }

  @Override
  public void showVkImportTitle() {
    // The track count and the import title swap visibility with each other, so only one of them
    // shows at a time.
    trackTv.setVisibility(View.GONE);
    mVkImportTitle.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideVkImportTitle() {
    trackTv.setVisibility(View.VISIBLE);
    mVkImportTitle.setVisibility(View.GONE);
  }

  @Override
  public void initTracksNumber(int number) {
    // getQuantityString picks the plural form that fits number and formats number into it, so 1
    // and 5 tracks can use different wording.
    String trackCount = mContext.getResources().getQuantityString(R.plurals.track_plurals, number, number);
    trackTv.setText(trackCount);
  }

  @Override
  public void updatePlayState() {
    // This sets only the start-side icon; the three zeros clear the top, end and bottom drawables.
    shuffleBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pause_white_24dp, 0, 0, 0);
    bufferLoader.setVisibility(View.GONE);
  }

  @Override
  public void updatePauseState() {
    shuffleBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_play_arrow_white_24dp, 0, 0, 0);
    bufferLoader.setVisibility(View.GONE);
  }

  @Override
  public void updateBufferingState() {
    // Only the loader changes here. The button keeps its last play or pause icon until
    // updatePlayState or updatePauseState hides the loader again.
    bufferLoader.setVisibility(View.VISIBLE);
  }

  @Override
  public void popFromStack() {
    ((BaseActivity)mContext).onBackPressed();
  }

  @OnClick(R.id.appbar_header_back)
  void onBackClick() {
    mFavoritesAppBarPresenter.handleBack();
  }

  @OnClick(R.id.appbar_shuffle_btn)
  void onShuffleClick() {
    mFavoritesAppBarPresenter.handlePlayClick(R.id.appbar_shuffle_btn, mClickListener);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFailEvent(VkImportEvent.FailEvent event) {
    // Failed and successful imports both go to the same presenter handler, so the presenter reacts
    // the same way however the import ends.
    mFavoritesAppBarPresenter.handleVkImportEvent();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSuccessEvent(VkImportEvent.SuccessEvent event) {
    mFavoritesAppBarPresenter.handleVkImportEvent();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnbindEvent(UnbindEvent.FavoritesAppBarEvent event) {
    unbind();
  }

  @Override
  public void onUnbind() {
    // Uses the presenter created in onBind, so onBind must have run first.
    mFavoritesAppBarPresenter.detachView();
    mFavoritesAppBarPresenter.destroy();
  }
}
