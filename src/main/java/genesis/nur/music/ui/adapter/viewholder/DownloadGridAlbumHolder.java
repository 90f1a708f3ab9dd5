/*
 * Shows one downloaded album as a square grid cell with a cover, title, artist and play button,
 * acting as the view for a DownloadGridAlbumPresenter. Each onBind creates a new presenter,
 * attaches this holder, injects the presenter and hands it the item. The presenter then calls the
 * init and update methods to fill the cell and reflect playback state. Clicks go back to that
 * presenter. onUnbind, also reached from a DownloadGridAlbumEvent on the main thread, detaches and
 * destroys it.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.DownloadGridAlbumPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.fragment.DownloadAlbumFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.view.DownloadGridAlbumView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadGridAlbumHolder extends BaseViewHolder implements DownloadGridAlbumView {
  @BindView(R.id.album_tv) TextView mAlbumTv;
  @BindView(R.id.artist_tv) TextView mArtistTv;
  @BindView(R.id.cover_iv) ImageView mCoverIv;
  @BindView(R.id.item_play_iv) AppCompatImageView mPlayPauseIv;
  @BindView(R.id.play_loader) ProgressBar mPlayLoader;
  @BindView(R.id.item_play_button) FrameLayout mPlayHolder;

  @BindDimen(R.dimen.corner_radius) int mIVCornerRadius;
  @BindDimen(R.dimen.common_padding) int mCommonPadding;

  private int mCoverSize;
  /**
   * Null until the first onBind and replaced on each later one. The click lambdas read this field
   * at click time, so they reach the current presenter.
   */
  private DownloadGridAlbumPresenter mGridAlbumPresenter;

  public DownloadGridAlbumHolder(final View itemView) {
    super(itemView);

    // The host context must be an Activity for this cast. The display metrics supply the screen
    // width in pixels.
    final DisplayMetrics dm = new DisplayMetrics();
    ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);

    // Half the screen width minus three paddings. For example, a 1080 px screen with 16 px padding
    // gives 540 - 16 - 32 = 492 px. This reads mCommonPadding, so it must already hold its
    // dimension when super returns.
    mCoverSize = (dm.widthPixels >> 1) - mCommonPadding - (mCommonPadding << 1);
    mCoverIv.getLayoutParams().width = mCoverSize;
    mCoverIv.getLayoutParams().height = mCoverSize;
  }

  @Override public void onBind(Object object) {
    // Attaching and injecting come first, so init runs with its view and dependencies already in
    // place.
    mGridAlbumPresenter = new DownloadGridAlbumPresenter();
    mGridAlbumPresenter.attachView(this);
    getComponent(MainActivityComponent.class).inject(mGridAlbumPresenter);
    mGridAlbumPresenter.init(object);

    itemView.setOnClickListener(view -> mGridAlbumPresenter.handleAlbumClick());
  }

  @Override public void initCover(File file) {
    Picasso.with(mContext)
        .load(file)
        .centerCrop()
        .fit()
        .transform(new RoundedTransformation(mIVCornerRadius))
        .placeholder(null)
        .into(mCoverIv);
  }

  @Override public void initCover(String imageUrlLQ) {
    // The URL is built for the square cover size. fit waits for layout, and centerCrop fills the
    // square before the corners are rounded.
    Picasso.with(mContext)
        .load(GuiUtils.createUrlForPlaceholder(mContext, imageUrlLQ, mCoverSize, mCoverSize))
        .fit()
        .centerCrop()
        .transform(new RoundedTransformation(mIVCornerRadius))
        .placeholder(null)
        .into(mCoverIv);
  }

  @Override public void initTitle(String title) {
    mAlbumTv.setText(title);
  }

  @Override public void initArtist(String artist) {
    mArtistTv.setText(artist);
  }

  @Override public void initPlayButton() {
    // The play button gets a listener only when the presenter asks for it.
    mPlayHolder.setOnClickListener(view -> mGridAlbumPresenter.handlePlayButtonClick());
  }

  @Override public void addDownloadAlbumPage(String albumId) {
    ((BaseActivity) mContext).replaceFragmentWithRightAnim(DownloadAlbumFragment.newInstance(albumId),
        R.id.content_frame);
  }

  @Override public void playPause() {
    mGridAlbumPresenter.handlePlayPause();
  }

  @Override public void updatePlayState() {
    mPlayPauseIv.setVisibility(View.VISIBLE);
    mPlayPauseIv.setImageResource(R.drawable.ic_pause_black);
    mPlayLoader.setVisibility(View.GONE);
  }

  @Override public void updatePauseState() {
    mPlayPauseIv.setVisibility(View.VISIBLE);
    mPlayPauseIv.setImageResource(R.drawable.ic_play_arrow_black);
    mPlayLoader.setVisibility(View.GONE);
  }

  @Override public void updateBufferingState() {
    // INVISIBLE rather than GONE keeps the icon's space, so the button does not shift while the
    // loader shows.
    mPlayPauseIv.setVisibility(View.INVISIBLE);
    mPlayLoader.setVisibility(View.VISIBLE);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnbindDownloadGridAlbumEvent(UnbindEvent.DownloadGridAlbumEvent event) {
    unbind();
  }

  @Override public void onUnbind() {
    // The view is detached before the presenter is destroyed. A call before any onBind would hit a
    // null presenter.
    mGridAlbumPresenter.detachView();
    mGridAlbumPresenter.destroy();
  }
}
