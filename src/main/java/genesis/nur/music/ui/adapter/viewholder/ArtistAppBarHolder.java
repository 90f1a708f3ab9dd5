/*
 * Shows an artist header as a list row: name, album and track counts, cover, genre tags, an
 * expandable about text and shuffle, favorite, back and share buttons. Binding creates an
 * ArtistAppBarPresenter, attaches this holder as its ArtistAppBarView and injects it from the
 * activity's MainActivityComponent. The presenter then fills and updates the header through the
 * init, update, hide and add callbacks, while taps go the other way into its handle methods. An
 * UnbindEvent.AppBarEvent on the EventBus tears the holder down and releases the presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.ArtistAppBarPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.fragment.GenreFragment;
import genesis.nur.music.ui.fragment.TextViewerFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.widget.ReadMoreTextView;
import genesis.nur.music.view.ArtistAppBarView;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArtistAppBarHolder extends BaseViewHolder implements ArtistAppBarView, ReadMoreTextView.ReadMoreClickListener {

    private ArtistAppBarPresenter mArtistAppBarPresenter;
    /**
     * Adapter listener passed to the presenter, with the shuffle button id, on each play click.
     */
    private OnItemClickListenerOld mClickListener;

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
    /**
     * Cover size in pixels, used to build the sized image URL in initCover.
     */
    @BindDimen(R.dimen.appbar_cover_width)
    int coverWidth;
    @BindDimen(R.dimen.appbar_cover_height)
    int coverHeight;
    @BindView(R.id.appbar_genre_tl)
    FlowLayout tagContainer;
    @BindView(R.id.appbar_about_rmtv)
    ReadMoreTextView aboutTv;
    @BindView(R.id.tracks_name_tv)
    TextView tracksNameTv;

    /**
     * super binds the annotated fields before the listener is stored, so the views exist before
     * any bind call.
     */
    public ArtistAppBarHolder(View itemView, OnItemClickListenerOld clickListenerOld) {
        super(itemView);
        mClickListener = clickListenerOld;
    }

    @Override
    public void onBind(Object item) {
        // Each bind makes a fresh presenter and replaces the field; the previous one is detached
        // and destroyed only in onUnbind.
        mArtistAppBarPresenter = new ArtistAppBarPresenter();
        mArtistAppBarPresenter.attachView(this);
        // Injection comes after attachView and before init, so the presenter already has its view
        // and injected members when init starts calling back into this holder.
        getComponent(MainActivityComponent.class).inject(mArtistAppBarPresenter);
        mArtistAppBarPresenter.init(item);
    }

    @Override
    public void initHeaderPlaceholder() {
        placeholder.setImageResource(R.drawable.ic_img_artist_big);
    }

    @Override
    public void initCover(String cover) {
        // fit() scales the image to the ImageView's measured bounds, so Picasso defers the load
        // until the view has been laid out.
        Picasso.with(mContext)
                .load(GuiUtils.createUrlForPlaceholder(mContext, cover, coverWidth, coverHeight))
                .fit()
                .into(coverIv);
    }

    @Override
    public void updatePlayState() {
        // The play state shows the pause icon and hides any loader left by buffering.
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
        // Buffering only shows the loader and leaves the current icon; the play or pause state
        // hides the loader again.
        shuffleLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void initName(String name) {
        nameTv.setText(name);
    }

    @Override
    public void initTracksNumber(int tracksNumber) {
        // The count is both the plural selector and the format argument, so 1 picks the singular
        // form and 7 a plural form containing 7.
        String tracksName = mContext.getResources().getQuantityString(R.plurals.track_plurals, tracksNumber, tracksNumber);
        subNameTv.setText(tracksName);
    }

    @Override
    public void initAlbumsTracksNumber(int albumsNumber, int tracksNumber) {
        String albumName = mContext.getResources().getQuantityString(R.plurals.album_plurals, albumsNumber, albumsNumber);
        String tracksName = mContext.getResources().getQuantityString(R.plurals.track_plurals, tracksNumber, tracksNumber);
        // For 3 albums and 12 tracks this gives the album text for 3, a comma and a space, then
        // the track text for 12.
        String appBarSubName = albumName + ", " + tracksName;
        subNameTv.setText(appBarSubName);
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
     * The cast throws ClassCastException unless the context is a MainActivity; initActionDislike
     * and logout make the same cast.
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
    public void hideGenresContainer() {
        tagContainer.setVisibility(View.GONE);
    }

    @Override
    public void initAboutArtist(String about) {
        // The listener is set before the text, so read-more taps reach onReadMoreClick and from
        // there the presenter.
        aboutTv.setClickMoreListener(this);
        aboutTv.setReadMoreText(about, TextView.BufferType.NORMAL);
    }

    @Override
    public void hideAboutArtist() {
        aboutTv.setVisibility(View.GONE);
    }

    @Override
    public void hideTracksTitle() {
        tracksNameTv.setVisibility(View.GONE);
    }

    @Override
    public void addGenre(String id, String name) {
        // Inflated with no parent, so the root's own layout parameters are dropped and the
        // FlowLayout supplies default ones in addView.
        LinearLayout genreTag = (LinearLayout) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_genre_tag, null, false);
        TextView nameTv = genreTag.findViewById(R.id.name_tv);
        nameTv.setText(name);
        // The genre id travels on the view tag and comes back through v.getTag() on click, while
        // the lambda captures the name.
        genreTag.setTag(id);
        genreTag.setOnClickListener(v -> mArtistAppBarPresenter.onTagClick(v.getTag(), name));
        // Tags are only appended; nothing in this class removes earlier ones.
        tagContainer.addView(genreTag);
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
     * The back button acts like a system back press on the hosting activity.
     */
    @Override
    public void popFromStack() {
        ((BaseActivity) mContext).onBackPressed();
    }

    @Override
    public void openTextViewer(String title, String text) {
        ((BaseActivity) mContext).replaceFragmentWithRightAnim(TextViewerFragment.newInstance(title,
                text), R.id.content_frame);
    }

    @OnClick(R.id.appbar_header_back)
    void onBackClick() {
        mArtistAppBarPresenter.handleBackClick();
    }

    @OnClick(R.id.appbar_shuffle_btn)
    void onPlayClick() {
        // Forwards the shuffle button id and the adapter's listener to the presenter.
        mArtistAppBarPresenter.handlePlayClick(R.id.appbar_shuffle_btn, mClickListener);
    }

    @OnClick(R.id.appbar_favorite)
    void onFavoriteClick() {
        mArtistAppBarPresenter.handleFavoriteClick();
    }

    @OnClick(R.id.appbar_share)
    void onShareClick() {
        mArtistAppBarPresenter.handleShareClick();
    }

    @Override
    public void onReadMoreClick() {
        mArtistAppBarPresenter.handleReadMoreClick();
    }

    /**
     * Delivered on the main thread whichever thread posts it; BaseViewHolder.unbind unregisters
     * from the EventBus and then calls onUnbind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindAppBarEvent(UnbindEvent.AppBarEvent unBindEvent) {
        unbind();
    }

    @Override
    public void onUnbind() {
        // The presenter is detached from this view before it is destroyed.
        mArtistAppBarPresenter.detachView();
        mArtistAppBarPresenter.destroy();
    }
}
