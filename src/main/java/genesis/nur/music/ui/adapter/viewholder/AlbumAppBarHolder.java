/*
 * Draws the album header row of a RecyclerView and acts as the view half of an
 * AlbumAppBarPresenter. Each onBind creates and injects a new presenter and hands it the bound
 * data. The presenter then drives the header through the AlbumAppBarView methods, which fill, show
 * and hide the cover, name, play, favorite, download and genre views. ButterKnife-bound taps, the
 * read-more link and genre chips all forward to the presenter, while the navigation methods cast
 * mContext to MainActivity or BaseActivity and swap fragments. onUnbind detaches and destroys the
 * presenter, and an UnbindEvent.AppBarEvent triggers the base class's unbind.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import genesis.nur.music.model.Album;
import genesis.nur.music.model.Track;
import genesis.nur.music.presenter.AlbumAppBarPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.fragment.AlbumMenuFragment;
import genesis.nur.music.ui.fragment.ArtistFragment;
import genesis.nur.music.ui.fragment.DeletePopUp;
import genesis.nur.music.ui.fragment.GenreFragment;
import genesis.nur.music.ui.fragment.GoPremiumFragment;
import genesis.nur.music.ui.fragment.NetworkConnectionPopUp;
import genesis.nur.music.ui.fragment.TextViewerFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.widget.ReadMoreTextView;
import genesis.nur.music.view.AlbumAppBarView;

import java.io.File;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumAppBarHolder extends BaseViewHolder
        implements AlbumAppBarView, ReadMoreTextView.ReadMoreClickListener {

    /**
     * Width in dp that the full tools panel needs; showToolBar converts it to pixels and compares
     * it with the screen width.
     */
    private static final int FULL_TOOLS_PANEL_SIZE_LIMIT = 136;

    @BindView(R.id.appbar_header_placeholder)
    AppCompatImageView placeholder;

    @BindView(R.id.appbar_header_background_iv)
    ImageView coverIv;

    @BindView(R.id.appbar_header_artist_btn)
    FrameLayout artistBtn;

    @BindView(R.id.appbar_name)
    TextView nameTv;

    @BindView(R.id.appbar_sub_name)
    TextView subNameTv;

    /**
     * Cover size in pixels, passed with the cover URL to GuiUtils.createUrlForPlaceholder for
     * remote covers.
     */
    @BindDimen(R.dimen.appbar_cover_height)
    int coverHeight;

    @BindDimen(R.dimen.appbar_cover_width)
    int coverWidth;

    @BindView(R.id.appbar_add_to_queue)
    AppCompatImageView addToQueueIv;

    @BindView(R.id.add_to_queue_placeholder)
    View addToQueuePlaceholder;

    @BindView(R.id.add_to_queue_tv)
    TextView addToQueueTv;

    @BindView(R.id.appbar_shuffle_btn)
    AppCompatButton shuffleBtn;

    @BindView(R.id.shuffle_btn_loader)
    ProgressBar shuffleLoader;

    @BindView(R.id.appbar_menu)
    AppCompatImageView menuIv;

    @BindView(R.id.menu_placeholder)
    View menuPlaceholder;

    @BindView(R.id.menu_tv)
    TextView menuTv;

    @BindView(R.id.appbar_favorite)
    AppCompatImageView favoriteIv;

    @BindView(R.id.appbar_share)
    AppCompatImageView shareIv;

    @BindView(R.id.share_placeholder)
    View sharePlaceholder;

    @BindView(R.id.share_tv)
    TextView shareTv;

    @BindView(R.id.appbar_download)
    AppCompatImageView downloadIv;

    @BindView(R.id.appbar_downloaded)
    AppCompatImageView downloadedIv;

    @BindView(R.id.download_tv)
    TextView downloadTv;

    /**
     * Labels for the shared downloadTv: whichever of the start, downloaded or progress methods
     * runs last decides the text shown.
     */
    @BindString(R.string.download_tv)
    String mDownload;

    @BindString(R.string.downloaded_tv)
    String mDownloaded;

    @BindString(R.string.downloading_tv)
    String mDownloading;

    @BindView(R.id.appbar_download_progress_holder)
    FrameLayout downloadProgressHolder;

    @BindView(R.id.appbar_download_pb)
    ProgressBar downloadPb;

    @BindView(R.id.appbar_about_rmtv)
    ReadMoreTextView aboutTv;

    @BindView(R.id.appbar_genre_tl)
    FlowLayout tagContainer;

    @BindView(R.id.tracks_name_tv)
    TextView tracksNameTv;

    /**
     * Replaced on every onBind and null before the first one, so the click handlers below depend
     * on the holder having been bound.
     */
    private AlbumAppBarPresenter mAlbumAppBarPresenter;
    /**
     * Adapter-supplied listener, used only by onPlayClick, which hands it to the presenter.
     */
    private OnItemClickListenerOld mClickListener;

    public AlbumAppBarHolder(View itemView, OnItemClickListenerOld listener) {
        super(itemView);
        mClickListener = listener;
    }

    @Override
    public void onBind(Object data) {
        // addGenre only appends chips, so the previous album's chips are removed before the new
        // presenter adds its own.
        tagContainer.removeAllViews();
        // Builds a fresh presenter on every bind; the previous one is detached and destroyed only
        // in onUnbind, not here.
        mAlbumAppBarPresenter = new AlbumAppBarPresenter();
        mAlbumAppBarPresenter.attachView(this);
        getComponent(MainActivityComponent.class).inject(mAlbumAppBarPresenter);
        // Started last, after the view is attached and the component has injected the presenter.
        mAlbumAppBarPresenter.init(data);
    }

    @Override
    public void initHeaderPlaceholder() {
        placeholder.setImageResource(R.drawable.ic_img_collection_big);
    }

    @Override
    public void initCover(File file) {
        // fit() sizes the image to coverIv's measured bounds, so the request waits until the view
        // has been laid out.
        Picasso.with(mContext)
                .load(file)
                .fit()
                .into(coverIv);
    }

    @Override
    public void initCover(String url) {
        // Remote covers go through GuiUtils.createUrlForPlaceholder with the cover dimensions
        // instead of loading the URL as given.
        Picasso.with(mContext)
                .load(GuiUtils.createUrlForPlaceholder(mContext, url, coverWidth, coverHeight))
                .fit()
                .into(coverIv);
    }

    @Override
    public void showArtistBtn() {
        artistBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void updatePlayState() {
        // While playing, the button carries the pause icon; both the play and pause states hide
        // the loader that updateBufferingState shows.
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
        // Buffering only shows the loader and keeps whatever icon the button already has.
        shuffleLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void initName(String name) {
        nameTv.setText(name);
    }

    @Override
    public void initSubName(String subName) {
        subNameTv.setText(subName);
    }

    @Override
    public void showToolBar() {
        // Screen width in pixels decides the layout. For example, if the limit converts to 408 px
        // and the screen is 1080 px wide, the branch below is skipped and nothing changes.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int TOOLS_PANEL_SIZE_LIMIT = GuiUtils.dpToPx(mContext, FULL_TOOLS_PANEL_SIZE_LIMIT);

        // Only when the panel would not fit are queue and share hidden and the menu shown in their
        // place; no path here makes queue and share visible again.
        if (TOOLS_PANEL_SIZE_LIMIT > metrics.widthPixels) {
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
     * Like, dislike and add-to-queue are carried out by MainActivity, so these methods need the
     * holder to live in a MainActivity.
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
        // Shows only this icon and its label; the presenter must call hideDownloadedBtn and
        // hideDownloadProgress itself to clear the other states.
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
    public void setProgressMax(int count) {
        // Secondary progress is filled to the maximum, so it spans the whole bar behind the
        // primary progress.
        downloadPb.setMax(count);
        downloadPb.setSecondaryProgress(count);
    }

    @Override
    public void setProgress(int index) {
        // Progress counts against the max from setProgressMax: with a max of 12, an index of 3
        // fills a quarter of the bar.
        downloadPb.setProgress(index);
    }

    @Override
    public void hideGenresContainer() {
        tagContainer.setVisibility(View.GONE);
    }

    @Override
    public void initAboutAlbum(String aboutText) {
        // The listener is set before the text, so taps on the read-more link reach
        // onReadMoreClick, which forwards them to the presenter.
        aboutTv.setClickMoreListener(this);
        aboutTv.setReadMoreText(aboutText, TextView.BufferType.NORMAL);
    }

    @Override
    public void hideAboutAlbum() {
        aboutTv.setVisibility(View.GONE);
    }

    @Override
    public void addGenre(String id, String name) {
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        // A null root means the chip's own layout_ attributes are not applied at inflation; the
        // container supplies its params when the chip is added.
        LinearLayout tag = (LinearLayout) inflater.inflate(R.layout.item_genre_tag, null, false);
        ((TextView) tag.findViewById(R.id.name_tv)).setText(name);
        // The genre id travels in the view tag and is read back on click, while the name is
        // captured by the lambda. Each call appends one more chip; onBind clears the old ones.
        tag.setTag(id);
        tag.setOnClickListener(v -> {
            mAlbumAppBarPresenter.onTagClick(v.getTag(), name);
        });
        tagContainer.addView(tag);
    }

    @Override
    public void initTracksNameTv(String tracksName) {
        tracksNameTv.setText(tracksName);
    }

    /**
     * Artist, genre and text-viewer pages all replace the main content frame with a right-slide
     * animation.
     */
    @Override
    public void addArtistPage(String id) {
        ((BaseActivity) mContext).replaceFragmentWithRightAnim(ArtistFragment.newInstance(id), R.id.content_frame);
    }

    /**
     * The album menu goes into context_menu_holder, not content_frame, so the page in the content
     * frame is left in place.
     */
    @Override
    public void addAlbumMenu(Album album, List<Track> tracks) {
        ((MainActivity) mContext).replaceFragment(AlbumMenuFragment.newInstance(album, tracks), R.id.context_menu_holder);
    }

    @Override
    public void addGoPremiumScreen(String python) {
        ((BaseActivity) mContext).replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(python), R.id.fullscreen_container);
    }

    @Override
    public void showNetworkConnectionPopUp(int errorCode) {
        ((BaseActivity) mContext).addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(errorCode), R.id.fullscreen_container);
    }

    @Override
    public void showDeletePopUp(String album, String python) {
        ((BaseActivity) mContext).addFragmentWithFadeAnim(DeletePopUp.newInstance(album, python), R.id.fullscreen_container);
    }

    @Override
    public void addGenrePage(String id) {
        ((BaseActivity) mContext).replaceFragmentWithRightAnim(GenreFragment.newInstance(id), R.id.content_frame);
    }

    @Override
    public void logout() {
        ((MainActivity) mContext).logout();
    }

    /**
     * Back from this header runs the activity's own back handling, the same path the system back
     * key takes.
     */
    @Override
    public void popFromStack() {
        ((BaseActivity) mContext).onBackPressed();
    }

    @Override
    public void openTextViewer(String title, String text) {
        ((BaseActivity) mContext).replaceFragmentWithRightAnim(TextViewerFragment.newInstance(title, text), R.id.content_frame);
    }

    /**
     * Every handler below calls into the presenter created in onBind.
     */
    @OnClick(R.id.appbar_header_back_ibtn)
    void onBackClick() {
        mAlbumAppBarPresenter.handleBackClick();
    }

    @OnClick(R.id.appbar_header_artist_btn)
    void onArtistClick() {
        mAlbumAppBarPresenter.handleArtistClick();
    }

    @OnClick(R.id.appbar_shuffle_btn)
    void onPlayClick() {
        // Passes the button id and the adapter-supplied listener on to the presenter.
        mAlbumAppBarPresenter.handlePlayClick(R.id.appbar_shuffle_btn, mClickListener);
    }

    @OnClick(R.id.appbar_favorite)
    void onFavoriteClick() {
        mAlbumAppBarPresenter.handleFavoriteClick();
    }

    @OnClick(R.id.appbar_download)
    void onDownloadClick() {
        mAlbumAppBarPresenter.handleDownloadClick(mContext);
    }

    @OnClick(R.id.appbar_downloaded)
    void onDeleteClick() {
        mAlbumAppBarPresenter.handleDeleteAlbumClick();
    }

    @OnClick(R.id.appbar_download_stop_btn)
    void onStopDownloadClick() {
        mAlbumAppBarPresenter.handleStopDownloadClick();
    }

    @OnClick(R.id.appbar_menu)
    void onMenuClick() {
        mAlbumAppBarPresenter.handleMenuClick();
    }

    @OnClick(R.id.appbar_add_to_queue)
    void onAddToQueueClick() {
        mAlbumAppBarPresenter.handleAddToQueueClick();
    }

    @OnClick(R.id.appbar_share)
    void onShareClick() {
        mAlbumAppBarPresenter.handleShareClick();
    }

    @Override
    public void onReadMoreClick() {
        mAlbumAppBarPresenter.handleReadMoreClick();
    }


    /**
     * EventBus delivers this on the main thread, so unbind runs on the UI thread even if the event
     * is posted from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindAppBarEvent(UnbindEvent.AppBarEvent event) {
        unbind();
    }

    @Override
    public void onUnbind() {
        // The view is detached before destroy, and the field keeps the destroyed presenter until
        // the next onBind replaces it.
        mAlbumAppBarPresenter.detachView();
        mAlbumAppBarPresenter.destroy();
    }
}
