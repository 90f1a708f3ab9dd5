package genesis.nur.music.ui.adapter.viewholder;

import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.Track;
import genesis.nur.music.presenter.TrackPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.fragment.GoPremiumFragment;
import genesis.nur.music.ui.fragment.TrackMenuFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.view.TrackView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one track row and acts as the TrackView that a TrackPresenter drives. Each bind creates,
 * attaches and injects a fresh presenter and then passes it the item. From then on the presenter
 * calls back into the view methods to set the cover, names, download, playing and favorite state,
 * and to open menus or screens through the hosting activity. Row, favorite and menu clicks, swipes
 * and TrackEvent unbind events are all forwarded to that presenter, and onUnbind both detaches and
 * destroys it.
 */
public class TrackHolder extends BaseViewHolder implements TrackView {
    // -----------------------------------------------------------
    // Views
    // -----------------------------------------------------------

    @BindView(R.id.view_foreground)
    public RelativeLayout foregroundView;
    @BindView(R.id.cover_iv)
    ImageView coverIv;
    @BindView(R.id.playable_background_container)
    View playerActionBackgroundContainer;
    @BindView(R.id.playable_background)
    View playerActionBackground;
    @BindView(R.id.download_loader)
    ProgressBar downloadLoader;
    @BindView(R.id.downloaded_iv)
    AppCompatImageView downloadedIv;
    @BindView(R.id.track_name_tv)
    TextView trackTv;
    @BindView(R.id.artist_name_tv)
    TextView artistTv;
    @BindView(R.id.favorite_iv)
    AppCompatImageView favoriteIv;
    /**
     * Corner radius in pixels used by RoundedTransformation for the cover.
     */
    @BindDimen(R.dimen.corner_radius)
    int iVCornerRadius;
    /**
     * Edge length in pixels requested for square remote cover images.
     */
    @BindDimen(R.dimen.cover_size_small)
    int iVCoverSize;

    // -----------------------------------------------------------
    // Fields
    // -----------------------------------------------------------

    private TrackPresenter mTrackPresenter;
    /**
     * Stored once in the constructor and handed to the presenter on every row click.
     */
    private OnItemClickListenerOld mClickListener;
    /**
     * Assigned only in initPlayableAnimation; start and stop dereference it, so that call must
     * come first.
     */
    private AnimationDrawable playableAnimation;

    public TrackHolder(View itemView, OnItemClickListenerOld listener) {
        super(itemView);
        mClickListener = listener;
    }

    @Override
    public void onBind(Object item) {
        // Presenter lifecycle is per bind: attach the view, inject it from MainActivityComponent,
        // then init with the item, so it holds both the view and its dependencies before it
        // starts.
        mTrackPresenter = new TrackPresenter();
        mTrackPresenter.attachView(this);
        getComponent(MainActivityComponent.class).inject(mTrackPresenter);
        mTrackPresenter.init(item);
        // The lambda captures this bind's item, so a rebound holder reports the new item on click.
        itemView.setOnClickListener(view -> mTrackPresenter.handleTrackClick(item, mClickListener));
    }

    @Override
    public void initCover(File coverFile) {
        // Loads a cover from a local file. fit() scales it to the ImageView's measured size, and
        // the note drawable shows until loading finishes.
        Picasso.with(mContext)
                .load(coverFile)
                .fit()
                .transform(new RoundedTransformation(iVCornerRadius))
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_note))
                .into(coverIv);
    }

    @Override
    public void initCover(String url) {
        // The remote URL is built for a square of iVCoverSize by iVCoverSize pixels before Picasso
        // loads it with the same rounding and placeholder as the file variant.
        String secureUrl = GuiUtils.createUrlForPlaceholder(mContext, url, iVCoverSize, iVCoverSize);
        Picasso.with(mContext)
                .load(secureUrl)
                .fit()
                .transform(new RoundedTransformation(iVCornerRadius))
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_note))
                .into(coverIv);
    }

    @Override
    public void initPlayableAnimation() {
        // The background of playerActionBackground must be an AnimationDrawable, or the cast
        // throws ClassCastException.
        playableAnimation = (AnimationDrawable) playerActionBackground.getBackground();
    }

    @Override
    public void setDownloadedOn() {
        downloadedIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDownloadedOff() {
        downloadedIv.setVisibility(View.GONE);
    }

    @Override
    public void setDownloadingOn() {
        downloadLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDownloadingOff() {
        downloadLoader.setVisibility(View.GONE);
    }

    @Override
    public void setPlayingOn() {
        // A null typeface with a style keeps the default family and only switches between bold and
        // normal.
        trackTv.setTypeface(null, Typeface.BOLD);
        artistTv.setTypeface(null, Typeface.BOLD);
        playerActionBackgroundContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPlayingOff() {
        trackTv.setTypeface(null, Typeface.NORMAL);
        artistTv.setTypeface(null, Typeface.NORMAL);
        playerActionBackgroundContainer.setVisibility(View.GONE);
    }

    @Override
    public void stopPlayingAnimation() {
        // Throws NullPointerException if initPlayableAnimation has not run for this holder.
        playableAnimation.stop();
    }

    @Override
    public void startPlayingAnimation() {
        playableAnimation.start();
    }

    @Override
    public void initTrackName(String trackName) {
        trackTv.setText(trackName);
    }

    @Override
    public void initArtistName(String artistName) {
        artistTv.setText(artistName);
    }

    @Override
    public void setFavoriteBtnOn() {
        favoriteIv.setImageResource(R.drawable.ic_like_small_active);
    }

    @Override
    public void setFavoriteBtnOff() {
        favoriteIv.setImageResource(R.drawable.ic_like_small_normal);
    }

    /**
     * Assumes mContext is a MainActivity; the same cast is used by initActionDislike and logout.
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
    public void addTrackMenu(Track track, String trackToken) {
        // Shows the track menu in the context menu holder, replacing whatever fragment is there.
        TrackMenuFragment trackMenuFragment = TrackMenuFragment.newInstance(track, trackToken);
        ((BaseActivity) mContext).replaceFragment(trackMenuFragment, R.id.context_menu_holder);
    }

    /**
     * Dims or restores the whole row, for example 0.5 for half opacity.
     */
    @Override
    public void setAlpha(float alpha) {
        itemView.setAlpha(alpha);
    }

    @Override
    public void unbindHolder() {
        unbind();
    }

    @Override
    public void logout() {
        ((MainActivity) mContext).logout();
    }

    @Override
    public void showGoPremiumScreen(String analyticSource) {
        GoPremiumFragment goPremiumFragment = GoPremiumFragment.newInstance(analyticSource);
        ((BaseActivity) mContext).replaceFragmentWithUpAnim(goPremiumFragment, R.id.fullscreen_container);
    }

    @Override
    public void showTrialWarningToast(int trackRemained, int trackTotal) {
        // Formats the warning with both counts, for example 3 tracks remaining out of 10.
        final String toastMessage = mContext.getResources().getString(R.string.trial_switching_tracks_warning,
                trackRemained, trackTotal);
        GuiUtils.makeAlignedToast(mContext, toastMessage, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void requestAdapterPosition() {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter has
        // pending updates, and the presenter receives that value as it is.
        mTrackPresenter.handleAdapterPosition(getAdapterPosition());
    }

    // -----------------------------------------------------------
    // Handling Views actions
    // -----------------------------------------------------------

    @OnClick(R.id.favorite_btn)
    void onFavoriteClick() {
        // Invoked through the debounced listener set by the binding class on favorite_btn.
        mTrackPresenter.handleFavoriteClick();
    }

    @OnClick(R.id.menu_btn)
    void onMenuClick() {
        mTrackPresenter.handleMenuClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.TrackEvent event) {
        // The holder does not unbind itself here; the presenter decides, and can call
        // unbindHolder.
        mTrackPresenter.handleOnUnbindEvent(event);
    }

    /**
     * Public entry for swipe handling outside the holder; deletion runs through the presenter.
     */
    public void onTrackSwiped() {
        mTrackPresenter.deleteTrack();
    }

    @Override
    public void onUnbind() {
        // Detach comes before destroy, so the presenter no longer holds this view while it
        // releases its own resources.
        mTrackPresenter.detachView();
        mTrackPresenter.destroy();
    }
}
