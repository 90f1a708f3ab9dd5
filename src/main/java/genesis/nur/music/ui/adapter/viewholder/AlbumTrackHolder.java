/*
 * Shows one track row in an album list and serves as the view for an AlbumTrackPresenter. Each
 * bind creates a presenter, attaches this holder, injects the presenter from the
 * MainActivityComponent and lets it push state back through the set* and init* callbacks, which
 * toggle visibility, typeface and icons. Clicks on the row, favorite button and menu button, along
 * with track unbind events from the event bus, are all forwarded to that presenter, which decides
 * the outcome. onUnbind detaches and destroys the presenter, so the next bind starts with a fresh
 * one.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.Track;
import genesis.nur.music.presenter.AlbumTrackPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.fragment.GoPremiumFragment;
import genesis.nur.music.ui.fragment.TrackMenuFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.AlbumTrackView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumTrackHolder extends BaseViewHolder implements AlbumTrackView{

    @BindView(R.id.track_number_tv) TextView trackNumber;
    @BindView(R.id.download_loader) ProgressBar downloadLoader;
    @BindView(R.id.downloaded_iv) AppCompatImageView downloadedIv;
    @BindView(R.id.track_name_tv) TextView trackTv;
    @BindView(R.id.favorite_iv) AppCompatImageView favoriteIv;
    private AlbumTrackPresenter mTrackPresenter;
    /**
     * Not called here; it is handed to the presenter on every row click.
     */
    private OnItemClickListenerOld mClickListener;

    public AlbumTrackHolder(View itemView, OnItemClickListenerOld listener) {
        super(itemView);
        mClickListener = listener;
    }

    @Override
    public void onBind(Object item) {
        // A new presenter is built per bind; attachView comes before init(item) so view callbacks
        // made during init reach this holder.
        mTrackPresenter = new AlbumTrackPresenter();
        mTrackPresenter.attachView(this);
        getComponent(MainActivityComponent.class).inject(mTrackPresenter);
        mTrackPresenter.init(item);
        // The lambda captures this bind's item, and each rebind replaces the listener, so a click
        // never refers to a previously bound item.
        itemView.setOnClickListener(v -> mTrackPresenter.handleTrackClick(item, mClickListener));
    }

    @Override
    public void initTrackPosition(int position) {
        // Shows the number exactly as received, e.g. 3 displays "3"; no offset is added here.
        trackNumber.setText(String.valueOf(position));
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

    /**
     * A null typeface with a style selects the default family in that style; title and number
     * always switch together.
     */
    @Override
    public void setPlayingOn() {
        trackTv.setTypeface(null, Typeface.BOLD);
        trackNumber.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public void setPlayingOff() {
        trackTv.setTypeface(null, Typeface.NORMAL);
        trackNumber.setTypeface(null, Typeface.NORMAL);
    }

    @Override
    public void initTrackName(String name) {
        trackTv.setText(name);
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
     * Requires mContext to be a MainActivity, otherwise the cast throws ClassCastException;
     * initActionDislike and logout share this precondition.
     */
    @Override
    public void initActionLike() {
        ((MainActivity)mContext).actionLike();
    }

    @Override
    public void initActionDislike() {
        ((MainActivity)mContext).actionDislike();
    }

    /**
     * Puts the menu for the given track into context_menu_holder, replacing whatever fragment is
     * there.
     */
    @Override
    public void addTrackMenu(Track track, String position) {
        ((BaseActivity) mContext).replaceFragment(TrackMenuFragment.newInstance(track, position), R.id.context_menu_holder);
    }

    @Override
    public void setAlpha(float alpha) {
        itemView.setAlpha(alpha);
    }

    /**
     * Lets the presenter end the binding through the base holder's unbind().
     */
    @Override
    public void unbindHolder() {
        unbind();
    }

    @Override
    public void logout() {
        ((MainActivity)mContext).logout();
    }

    @Override
    public void showGoPremiumScreen(String source){
        ((BaseActivity) mContext).replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(source), R.id.fullscreen_container);
    }

    @Override
    public void showTrialWarningToast(int days, int tracks) {
        // Format arguments go in the order days, then tracks, to match the string's placeholders.
        String text = mContext.getResources().getString(R.string.trial_switching_tracks_warning, days, tracks);
        GuiUtils.makeAlignedToast(mContext, text, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.favorite_ib) void onFavoriteClick() {
        mTrackPresenter.handleFavoriteClick();
    }

    @OnClick(R.id.menu_ib) void onMenuClick() {
        mTrackPresenter.handleMenuClick();
    }

    /**
     * Runs on the main thread. Every track unbind event is passed to the presenter to handle,
     * unlike AltelT2BadgeHolder, which unbinds unconditionally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.TrackEvent event){
        mTrackPresenter.handleOnUnbindEvent(event);
    }

    @Override
    public void onUnbind() {
        // The view is detached before the presenter is destroyed; mTrackPresenter keeps the dead
        // instance until the next onBind replaces it.
        mTrackPresenter.detachView();
        mTrackPresenter.destroy();
    }
}
