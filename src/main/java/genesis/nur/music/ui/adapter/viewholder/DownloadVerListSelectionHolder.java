/*
 * Shows one downloaded selection as a vertical list row with a cover, description, track count and
 * play button, acting as the view for a DownloadVerListSelectionPresenter. onBind builds a fresh
 * presenter, attaches this holder, injects the presenter and passes it the item. The presenter
 * then fills the row through the init methods and reports playback through the update methods. Row
 * and play-button clicks are forwarded to it. onUnbind, also reached from a
 * DownloadVerSelectionEvent on the main thread, detaches and destroys it.
 */
package genesis.nur.music.ui.adapter.viewholder;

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
import genesis.nur.music.presenter.DownloadVerListSelectionPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.fragment.DownloadSelectionFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.view.DownloadVerListSelectionView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadVerListSelectionHolder extends BaseViewHolder implements DownloadVerListSelectionView {
  @BindView(R.id.cover_iv) ImageView mCoverIv;
  @BindView(R.id.item_play_iv) AppCompatImageView mPlayPauseIv;
  @BindView(R.id.play_loader) ProgressBar mPlayLoader;
  @BindView(R.id.item_play_button) FrameLayout mPlayHolder;
  @BindView(R.id.music_description_tv) TextView mDescriptionTv;
  @BindView(R.id.tracks_number_tv) TextView mTracksNumberTv;

  /**
   * Pixel values. Width and height size the requested cover image, not the view itself.
   */
  @BindDimen(R.dimen.corner_radius) int iVCornerRadius;
  @BindDimen(R.dimen.hic_cover_width) int iVCoverWidth;
  @BindDimen(R.dimen.hic_cover_height) int iVCoverHeight;

  /**
   * Null until the first onBind and replaced on each later one; the click lambdas read it at click
   * time.
   */
  private DownloadVerListSelectionPresenter mVerListSelectionPresenter;

  public DownloadVerListSelectionHolder(View itemView) {
    super(itemView);
  }

  @Override public void onBind(Object object) {
    mVerListSelectionPresenter = new DownloadVerListSelectionPresenter();
    mVerListSelectionPresenter.attachView(this);
    getComponent(MainActivityComponent.class).inject(mVerListSelectionPresenter);
    // Attaching and injecting happen first, so init runs with its view and dependencies in place.
    mVerListSelectionPresenter.init(object);

    itemView.setOnClickListener(view -> mVerListSelectionPresenter.handleSelectionClick());
  }

  @Override public void initCover(File file) {
    Picasso.with(mContext)
        .load(file)
        .centerCrop()
        .fit()
        .transform(new RoundedTransformation(iVCornerRadius))
        .placeholder(null)
        .into(mCoverIv);
  }

  @Override public void initCover(String imageUrlLQ) {
    // Unlike the file variant, this path applies fit without centerCrop, so the image is resized
    // to the view's bounds before its corners are rounded.
    Picasso.with(mContext)
        .load(GuiUtils.createUrlForPlaceholder(mContext, imageUrlLQ, iVCoverWidth, iVCoverHeight))
        .fit()
        .transform(new RoundedTransformation(iVCornerRadius))
        .placeholder(null)
        .into(mCoverIv);
  }

  @Override public void initPlayButton() {
    mPlayHolder.setOnClickListener(view -> mVerListSelectionPresenter.handlePlayButtonClick());
  }

  @Override public void initDescription(String description) {
    mDescriptionTv.setText(description);
  }

  @Override public void initTracksNumber(int count) {
    // count both picks the plural form and fills the format argument. For example, 1 selects the
    // singular form.
    String tracks = mContext.getResources().getQuantityString(R.plurals.track_plurals, count, count);
    mTracksNumberTv.setText(tracks);
  }

  @Override public void addDownloadSelectionPage(String selectionId) {
    ((BaseActivity) mContext).replaceFragmentWithRightAnim(DownloadSelectionFragment.newInstance(selectionId),
        R.id.content_frame);
  }

  @Override public void playPause() {
    mVerListSelectionPresenter.handlePlayPause();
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
    // The icon goes INVISIBLE rather than GONE, so the button keeps its size while the loader
    // spins.
    mPlayPauseIv.setVisibility(View.INVISIBLE);
    mPlayLoader.setVisibility(View.VISIBLE);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnbindEvent(UnbindEvent.DownloadVerSelectionEvent event) {
    unbind();
  }

  @Override public void onUnbind() {
    // View callbacks end before the presenter is destroyed. A call before any onBind would
    // dereference a null presenter.
    mVerListSelectionPresenter.detachView();
    mVerListSelectionPresenter.destroy();
  }
}
