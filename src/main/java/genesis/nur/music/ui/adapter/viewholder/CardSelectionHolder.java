/*
 * Shows one selection card in a list: a rounded cover, title, description, track count, a nested
 * vertical list of its tracks, a show-all button and a play button with a loader. As in the artist
 * header, binding creates and injects a CardSelectionPresenter, which calls back through
 * CardSelectionView to fill the card, switch the play icon, animate the play button, open
 * selection or track pages and show error toasts. Taps on the cover, play button, tracks and
 * show-all button go to the presenter. A MainFeedEvent unbinds the holder, which posts a track
 * unbind event, stops the animation and releases the presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.event.PlayViewAnimationEvent;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.CardSelectionPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.TracksRecyclerAdapter;
import genesis.nur.music.ui.fragment.NetworkConnectionPopUp;
import genesis.nur.music.ui.fragment.SelectionFragment;
import genesis.nur.music.ui.fragment.TracksFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.view.CardSelectionView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardSelectionHolder extends BaseViewHolder implements CardSelectionView {

    private CardSelectionPresenter mCardSelectionPresenter;
    /**
     * Built in initTrackList, shown only after attachAdapter sets it on the nested list, and
     * dropped in onUnbind.
     */
    private BaseRecyclerAdapter mTracksAdapter;
    /**
     * Reloaded on every bind, started by startPlayBtnAnimation and cleared in onUnbind.
     */
    private Animation mPlayBtnAnimation;

    @BindView(R.id.cic_cover_container)
    RelativeLayout mCoverContainer;
    @BindView(R.id.cic_cover_iv)
    ImageView mCoverIv;
    @BindView(R.id.item_play_button)
    FrameLayout mPlayHolder;
    @BindView(R.id.play_loader)
    ProgressBar mPlayLoader;
    @BindView(R.id.item_play_iv)
    AppCompatImageView mPlayPauseIv;
    @BindView(R.id.cic_title_tv)
    TextView mTitleTv;
    @BindView(R.id.cic_music_description_tv)
    TextView mMusicDescriptionTv;
    @BindView(R.id.cic_tracks_number_tv)
    TextView mTracksNumberTv;
    @BindView(R.id.cic_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.cic_show_all_btn)
    LinearLayout mShowAllBtn;
    @BindView(R.id.cic_show_all_tv)
    TextView mShowAllTv;
    @BindDimen(R.dimen.corner_radius)
    int mIVCornerRadius;
    @BindString(R.string.just_premium_switching_tracks)
    String mPremiumMsg;
    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;
    @BindDimen(R.dimen.hic_cover_width)
    int mCardCoverWidth;
    @BindDimen(R.dimen.hic_cover_height)
    int mCardCoverHeight;
    @BindView(R.id.holder_separator)
    View separator;
    @BindString(R.string.all_tracks)
    String mAllTracks;

    public CardSelectionHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Object item) {
        // A fresh presenter per bind: attached, injected, then given the item.
        mCardSelectionPresenter = new CardSelectionPresenter();
        mCardSelectionPresenter.attachView(this);
        getComponent(MainActivityComponent.class).inject(mCardSelectionPresenter);
        mCardSelectionPresenter.init(item);

        mPlayBtnAnimation = AnimationUtils.loadAnimation(mContext, R.anim.play_btn);
    }

    @Override
    public void initTitle(String title) {
        mTitleTv.setText(title);
    }

    @Override
    public void initRecyclerView() {
        // The cast needs the list's item animator to be a SimpleItemAnimator, as the default one
        // is; turning off change animations stops item updates, such as a play state change, from
        // cross-fading.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initTrackShowAllBtn(String id, String albumName) {
        mShowAllTv.setText(mAllTracks);
        // The lambda captures the id and album name and hands them to the presenter on tap.
        mShowAllBtn.setOnClickListener(v -> mCardSelectionPresenter.handleSelectionTracksClick(id, albumName));
    }

    @Override
    public void initCard(String cover, String musicDescription, int tracksNumber) {
        setCover(cover, mCoverIv);
        mMusicDescriptionTv.setText(musicDescription);
        String tracksName = mContext.getResources().getQuantityString(R.plurals.track_plurals, tracksNumber, tracksNumber);
        mTracksNumberTv.setText(tracksName);
        // The cover and the play button share one handler, and v.getId() tells the presenter which
        // was tapped.
        mCoverContainer.setOnClickListener(v -> mCardSelectionPresenter.handleSelectionClick(v.getId()));
        mPlayHolder.setOnClickListener(v -> mCardSelectionPresenter.handleSelectionClick(v.getId()));
    }

    /**
     * The URL is built for the card cover size; fit() scales the image to the ImageView, and the
     * transform rounds its corners with the bound radius.
     */
    private void setCover(String cover, ImageView coverIv) {
        Picasso.with(mContext)
                .load(GuiUtils.createUrlForPlaceholder(mContext, cover, mCardCoverWidth, mCardCoverHeight))
                .fit()
                .transform(new RoundedTransformation(mIVCornerRadius))
                .into(coverIv);
    }

    @Override
    public void initTrackList(List trackList) {
        // Track taps pass only the item to the presenter; the position is ignored.
        mTracksAdapter = new TracksRecyclerAdapter(mContext, trackList, mRecyclerView,
                (position, item) -> mCardSelectionPresenter.handleSelectionTrackClick(item));
    }

    @Override
    public void attachAdapter() {
        mRecyclerView.setAdapter(mTracksAdapter);
    }

    @Override
    public void addSelectionPage(String selectionId) {
        ((BaseActivity) mContext).replaceFragmentWithRightAnim(SelectionFragment.newInstance(
                selectionId), R.id.content_frame);
    }

    @Override
    public void addSelectionTracksPage(String trackListId, String title, String sourceName) {
        ((BaseActivity) mContext).replaceFragmentWithRightAnim(TracksFragment.newInstance(
                trackListId, title, sourceName), R.id.content_frame);
    }

    @Override
    public void playPause() {
        // This view method hands the call straight back to the presenter.
        mCardSelectionPresenter.handlePlayPause();
    }

    @Override
    public void updatePlayState() {
        // The play and pause states show the icon again and hide the loader that buffering shows.
        mPlayPauseIv.setVisibility(View.VISIBLE);
        mPlayPauseIv.setImageResource(R.drawable.ic_pause_black);
        mPlayLoader.setVisibility(View.GONE);
    }

    @Override
    public void updatePauseState() {
        mPlayPauseIv.setVisibility(View.VISIBLE);
        mPlayPauseIv.setImageResource(R.drawable.ic_play_arrow_black);
        mPlayLoader.setVisibility(View.GONE);
    }

    @Override
    public void updateBufferingState() {
        // INVISIBLE rather than GONE keeps the icon's space in the play button while the loader
        // shows.
        mPlayPauseIv.setVisibility(View.INVISIBLE);
        mPlayLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void startPlayBtnAnimation() {
        mPlayHolder.startAnimation(mPlayBtnAnimation);
    }

    @Override
    public void showPremiumUserMsg() {
        // All three toasts use GuiUtils.makeAlignedToast with a short duration and a string bound
        // at construction.
        Toast msg = GuiUtils.makeAlignedToast(mContext, mPremiumMsg, Toast.LENGTH_SHORT);
        msg.show();
    }

    /**
     * The pop-up is added over the screen in the full-screen container instead of replacing the
     * content frame, with the target type passed on.
     */
    @Override
    public void showNetworkConnectionPopUp(int targetType) {
        ((BaseActivity) mContext).addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(
                targetType), R.id.fullscreen_container);
    }

    @Override
    public void fetchingTracksConnectivityError() {
        Toast msg = GuiUtils.makeAlignedToast(mContext, mConnectivityErrorMsg, Toast.LENGTH_SHORT);
        msg.show();
    }

    @Override
    public void fetchingTracksInternalError() {
        Toast msg = GuiUtils.makeAlignedToast(mContext, mInternalErrorMsg, Toast.LENGTH_SHORT);
        msg.show();
    }

    /**
     * The cast throws ClassCastException unless the context is a MainActivity.
     */
    @Override
    public void logout() {
        ((MainActivity) mContext).logout();
    }

    @Override
    public void hideBottomSeparator() {
        // INVISIBLE keeps the separator's height, so the card keeps its size; the base class
        // version does nothing.
        separator.setVisibility(View.INVISIBLE);
    }

    /**
     * This holder listens for MainFeedEvent and the artist header for AppBarEvent, so each can be
     * unbound separately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.MainFeedEvent unBindEvent) {
        unbind();
    }

    /**
     * Every bound card gets this event and passes it to its own presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayViewAnimationEvent(PlayViewAnimationEvent event) {
        mCardSelectionPresenter.handlePlayViewAnimationEvent();
    }

    @Override
    public void onUnbind() {
        // BaseViewHolder.unbind has already unregistered this holder, so only other subscribers
        // receive this TrackEvent with bind type 1.
        UnbindEvent.TrackEvent unbindEvent = new UnbindEvent.TrackEvent();
        unbindEvent.setBindType(1);
        EventBus.getDefault().post(unbindEvent);

        // Stops any running play button animation before the adapter and presenter are dropped.
        mPlayHolder.clearAnimation();
        mTracksAdapter = null;

        // Detach comes before destroy, as in the artist header.
        mCardSelectionPresenter.detachView();
        mCardSelectionPresenter.destroy();
    }
}
