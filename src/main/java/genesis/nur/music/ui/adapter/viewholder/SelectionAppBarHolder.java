/*
 * Acts as the passive view of a SelectionAppBarPresenter for a selection's header row. On each
 * bind it creates a new presenter, attaches itself, injects the presenter from the activity
 * component and passes the bound item to init; the presenter then drives the widgets through the
 * view methods here. Each click on a bound control is forwarded to a presenter handler. Navigation
 * and playback actions are handed to the hosting activity by casting mContext to BaseActivity or
 * MainActivity, so the holder only works inside such an activity. onUnbind detaches and destroys
 * the presenter, and an UnbindEvent.AppBarEvent delivered on the main thread triggers unbind().
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;
import genesis.nur.music.presenter.SelectionAppBarPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.fragment.DeletePopUp;
import genesis.nur.music.ui.fragment.GoPremiumFragment;
import genesis.nur.music.ui.fragment.NetworkConnectionPopUp;
import genesis.nur.music.ui.fragment.SelectionMenuFragment;
import genesis.nur.music.ui.fragment.TextViewerFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.widget.ReadMoreTextView;
import genesis.nur.music.view.SelectionAppBarView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectionAppBarHolder extends BaseViewHolder implements SelectionAppBarView,
    ReadMoreTextView.ReadMoreClickListener {
  /**
   * Minimum width in dp for the full tool panel; showToolBar converts it to pixels and compares it
   * with the screen width.
   */
  private static final int FULL_TOOLS_PANEL_SIZE_LIMIT = 136;

  /**
   * Labels for downloadTv in its three states, set by showStartDownloadBtn, showDownloadProgress
   * and showDownloadedBtn.
   */
  @BindString(R.string.download_tv)
  String mDownload;
  @BindString(R.string.downloading_tv)
  String mDownloading;
  @BindString(R.string.downloaded_tv)
  String mDownloaded;

  /**
   * Download control in three forms: start button, downloaded button (a tap deletes) and progress
   * holder (a tap stops the download).
   */
  @BindView(R.id.appbar_download)
  AppCompatImageView downloadIv;
  @BindView(R.id.appbar_downloaded)
  AppCompatImageView downloadedIv;
  @BindView(R.id.appbar_download_progress_holder)
  FrameLayout downloadProgressHolder;
  @BindView(R.id.appbar_download_pb)
  ProgressBar downloadPb;
  @BindView(R.id.download_tv)
  TextView downloadTv;

  @BindView(R.id.appbar_header_placeholder)
  AppCompatImageView placeholder;

  @BindView(R.id.appbar_name)
  TextView nameTv;
  @BindView(R.id.appbar_sub_name)
  TextView subNameTv;
  @BindView(R.id.appbar_header_background_iv)
  ImageView coverIv;

  @BindView(R.id.appbar_shuffle_btn)
  AppCompatButton shuffleBtn;
  @BindView(R.id.shuffle_btn_loader)
  ProgressBar shuffleLoader;

  @BindView(R.id.appbar_favorite)
  AppCompatImageView favoriteIv;

  @BindView(R.id.appbar_add_to_queue)
  AppCompatImageView addToQueueIv;
  @BindView(R.id.add_to_queue_tv)
  TextView addToQueueTv;
  @BindView(R.id.appbar_share)
  AppCompatImageView shareIv;
  @BindView(R.id.share_tv)
  TextView shareTv;
  @BindView(R.id.appbar_menu)
  AppCompatImageView menuIv;
  @BindView(R.id.menu_tv)
  TextView menuTv;
  /**
   * These spacers are hidden or shown together with their tool icons in showToolBar.
   */
  @BindView(R.id.add_to_queue_placeholder)
  View addToQueuePlaceholder;
  @BindView(R.id.share_placeholder)
  View sharePlaceholder;
  @BindView(R.id.menu_placeholder)
  View menuPlaceholder;

  @BindView(R.id.appbar_about_rmtv)
  ReadMoreTextView aboutTv;
  @BindView(R.id.tracks_name_tv)
  TextView tracksNameTv;

  /**
   * Cover size in pixels, passed to GuiUtils.createUrlForPlaceholder when the cover comes from a
   * remote path.
   */
  @BindDimen(R.dimen.appbar_cover_width)
  int coverWidth;
  @BindDimen(R.dimen.appbar_cover_height)
  int coverHeight;


  /**
   * Set in onBind; the click handlers and onUnbind rely on the holder having been bound first.
   */
  private SelectionAppBarPresenter mSelectionAppBarPresenter;

  /**
   * Not used here directly; it is handed to the presenter on a play click.
   */
  private OnItemClickListenerOld mClickListener;

  public SelectionAppBarHolder(View itemView, OnItemClickListenerOld clickListener) {
    super(itemView);
    mClickListener = clickListener;
  }

  @Override
  public void onBind(Object item) {
    // A new presenter is created on every bind. attachView and injection come before init, so the
    // presenter already has its view and dependencies when init runs.
    mSelectionAppBarPresenter = new SelectionAppBarPresenter();
    mSelectionAppBarPresenter.attachView(this);
    getComponent(MainActivityComponent.class).inject(mSelectionAppBarPresenter);
    mSelectionAppBarPresenter.init(item);
  }

  @Override
  public void initHeaderPlaceholder() {
    placeholder.setImageResource(R.drawable.ic_img_collection_big);
  }

  @Override
  public void initCover(File file) {
    // A local file is loaded as is; fit() scales the image to the ImageView's measured size, so
    // loading waits until the view is laid out.
    Picasso.with(mContext)
        .load(file)
        .fit()
        .into(coverIv);
  }

  @Override
  public void initCover(String path) {
    // A remote path is first rewritten with the cover pixel size, and the URL produced by GuiUtils
    // is what Picasso loads.
    String transformedURL = GuiUtils.createUrlForPlaceholder(mContext, path, coverWidth, coverHeight);

    Picasso.with(mContext)
        .load(transformedURL)
        .fit()
        .into(coverIv);
  }

  @Override
  public void updatePlayState() {
    // While playing, the button shows a pause icon and the buffering loader is hidden;
    // updatePauseState does the same with a play icon.
    shuffleBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pause_white_24dp, 0, 0, 0);
    shuffleLoader.setVisibility(View.GONE);
  }

  @Override
  public void updatePauseState() {
    shuffleBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_play_arrow_white_24dp, 0, 0, 0);
    shuffleLoader.setVisibility(View.GONE);
  }

  @Override
  public void updateBufferingState() {
    // The icon is left unchanged; the next play or pause update hides the loader again.
    shuffleLoader.setVisibility(View.VISIBLE);
  }

  @Override
  public void initName(String name) {
    nameTv.setText(name);
  }

  @Override
  public void initSubName(int size) {
    // getQuantityString picks the plural form that matches size and also formats size into the
    // text, so a count of 1 and a count of 5 can read differently.
    String subName = mContext.getResources()
        .getQuantityString(R.plurals.track_plurals, size, size);
    subNameTv.setText(subName);
  }

  @Override
  public void showToolBar() {
    // The cast requires mContext to be an Activity; the window's display metrics give the screen
    // width in pixels.
    DisplayMetrics displaymetrics = new DisplayMetrics();
    ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

    // If dpToPx returns 408 and the screen is 360 px wide, the compact layout is used. When the
    // panel fits, nothing is changed and the layout's default visibilities stay.
    if (GuiUtils.dpToPx(mContext, FULL_TOOLS_PANEL_SIZE_LIMIT) > displaymetrics.widthPixels) {
      // On narrow screens the add-to-queue and share items are hidden along with their spacers,
      // and the menu item is shown in their place.
      addToQueueIv.setVisibility(View.GONE);
      addToQueueTv.setVisibility(View.GONE);
      addToQueuePlaceholder.setVisibility(View.GONE);
      shareIv.setVisibility(View.GONE);
      shareTv.setVisibility(View.GONE);
      sharePlaceholder.setVisibility(View.GONE);
      menuIv.setVisibility(View.VISIBLE);
      menuTv.setVisibility(View.VISIBLE);
      menuPlaceholder.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void initFavoriteOn() {
    favoriteIv.setImageResource(R.drawable.ic_like_small_active);
  }

  @Override
  public void initFavoriteOff() {
    favoriteIv.setImageResource(R.drawable.ic_like_normal_black);
  }

  /**
   * Like, dislike and add-to-queue are carried out by MainActivity; a context of any other type
   * fails at the cast.
   */
  @Override
  public void initActionLike() {
    ((MainActivity) mContext).actionLike();
  }

  @Override
  public void initActionDislike() {
    ((MainActivity) mContext).actionDislike();
  }

  @Override
  public void initActionAddToQueue() {
    ((MainActivity) mContext).actionAddToQueue();
  }

  @Override
  public void showStartDownloadBtn() {
    // The show methods only reveal their own widget and set the label. Hiding the other download
    // states is left to the hide methods, which the presenter must call.
    downloadIv.setVisibility(View.VISIBLE);
    downloadTv.setText(mDownload);
  }

  @Override
  public void showDownloadedBtn() {
    downloadedIv.setVisibility(View.VISIBLE);
    downloadTv.setText(mDownloaded);
  }

  @Override
  public void hideStartDownloadBtn() {
    downloadIv.setVisibility(View.GONE);
  }

  @Override
  public void hideDownloadedBtn() {
    downloadedIv.setVisibility(View.GONE);
  }

  @Override
  public void showDownloadProgress() {
    downloadProgressHolder.setVisibility(View.VISIBLE);
    downloadTv.setText(mDownloading);
  }

  @Override
  public void hideDownloadProgress() {
    downloadProgressHolder.setVisibility(View.GONE);
  }

  @Override
  public void setProgressMax(int max) {
    // Secondary progress is set to the full maximum, so the secondary colour fills the whole track
    // behind the primary progress.
    downloadPb.setMax(max);
    downloadPb.setSecondaryProgress(max);
  }

  @Override
  public void setProgress(int progress) {
    downloadPb.setProgress(progress);
  }

  @Override
  public void initAboutSelection(String about) {
    // The listener is registered before the text is set, so a read-more tap reaches
    // onReadMoreClick and from there the presenter.
    aboutTv.setClickMoreListener(this);
    aboutTv.setReadMoreText(about, TextView.BufferType.NORMAL);
  }

  @Override
  public void hideAboutSelection() {
    aboutTv.setVisibility(View.GONE);
  }

  @Override
  public void initTracksNameTv(String tracksName) {
    tracksNameTv.setText(tracksName);
  }

  @Override
  public void addSelectionMenu(Selection selection, List<Track> tracks) {
    ((MainActivity) mContext).replaceFragment(SelectionMenuFragment.newInstance(selection, tracks),
                                              R.id.context_menu_holder);
  }

  @Override
  public void addGoPremiumScreen(String screenTag) {
    ((BaseActivity) mContext).replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(screenTag), R.id.fullscreen_container);
  }

  @Override
  public void showNetworkConnectionPopUp(int messageResId) {
    ((BaseActivity) mContext).addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(messageResId), R.id.fullscreen_container);
  }

  @Override
  public void showDeletePopUp(String name, String deleteText) {
    ((BaseActivity) mContext).addFragmentWithFadeAnim(DeletePopUp.newInstance(name, deleteText), R.id.fullscreen_container);
  }

  @Override
  public void logout() {
    ((MainActivity) mContext).logout();
  }

  @Override
  public void popFromStack() {
    ((BaseActivity) mContext).onBackPressed();
  }

  @Override
  public void openTextViewer(String title, String text) {
    ((BaseActivity) mContext).replaceFragmentWithRightAnim(TextViewerFragment.newInstance(title, text), R.id.content_frame);
  }

  @OnClick(R.id.appbar_header_back)
  void onBackClick() {
    mSelectionAppBarPresenter.handleBackClick();
  }

  @OnClick(R.id.appbar_shuffle_btn)
  void onPlayClick() {
    // The button id and the list click listener go to the presenter, which decides how the play
    // click is handled.
    mSelectionAppBarPresenter.handlePlayClick(R.id.appbar_shuffle_btn, mClickListener);
  }

  @OnClick(R.id.appbar_favorite)
  void onFavoriteClick() {
    mSelectionAppBarPresenter.handleFavoriteClick();
  }

  @OnClick(R.id.appbar_download)
  void onDownloadClick() {
    // Only the download handler receives a context.
    mSelectionAppBarPresenter.handleDownloadClick(mContext);
  }

  @OnClick(R.id.appbar_download_progress_holder)
  void onStopDownloadClick() {
    mSelectionAppBarPresenter.handleStopDownloadClick();
  }

  @OnClick(R.id.appbar_downloaded)
  void onDeleteClick() {
    mSelectionAppBarPresenter.handleDeleteSelectionClick();
  }

  @OnClick(R.id.appbar_menu)
  void onMenuClick() {
    mSelectionAppBarPresenter.handleMenuClick();
  }

  @OnClick(R.id.appbar_add_to_queue)
  void onAddToQueueClick() {
    mSelectionAppBarPresenter.handleAddToQueueClick();
  }

  @OnClick(R.id.appbar_share)
  void onShareClick() {
    mSelectionAppBarPresenter.handleShareClick();
  }

  @Override
  public void onReadMoreClick() {
    mSelectionAppBarPresenter.handleReadMoreClick();
  }

  /**
   * Delivered on the main thread, so unbind() touches views on the UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnbindAppBarEvent(UnbindEvent.AppBarEvent event) {
    unbind();
  }

  @Override
  public void onUnbind() {
    // The view is detached before the presenter is destroyed, so teardown cannot call back into
    // this holder.
    mSelectionAppBarPresenter.detachView();
    mSelectionAppBarPresenter.destroy();
  }
}
