/*
 * Shows one selection row (cover, description, track count and play button) and hands all
 * decisions to a VerListSelectionPresenter. A new presenter is made on each bind. The presenter
 * then calls back into the view methods here to fill the row and to switch the play button between
 * play, pause and buffering. Row clicks and play-button clicks go to the presenter, and
 * navigation, pop-ups and error toasts come back as view calls. A VerSelectionEvent on the event
 * bus unbinds the row, and onUnbind then detaches and destroys the presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.VerListSelectionPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.fragment.NetworkConnectionPopUp;
import genesis.nur.music.ui.fragment.SelectionFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.view.VerListSelectionView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerListSelectionHolder extends BaseViewHolder implements VerListSelectionView{
    @BindView(R.id.music_description_tv)
    TextView mDescriptionTv;
    @BindView(R.id.tracks_number_tv)
    TextView mTracksNumberTv;
    @BindView(R.id.cover_iv)
    ImageView mCoverIv;
    @BindView(R.id.item_play_iv)
    AppCompatImageView mPlayPauseIv;
    @BindView(R.id.play_loader)
    ProgressBar mPlayLoader;
    @BindView(R.id.item_play_button)
    FrameLayout mPlayHolder;

    /**
     * Corner radius in pixels, used by RoundedTransformation on both cover loads.
     */
    @BindDimen(R.dimen.corner_radius)
    int iVCornerRadius;
    /**
     * Cover width and height in pixels; they are passed into the placeholder URL so the requested
     * image matches the cover view.
     */
    @BindDimen(R.dimen.hic_cover_width)
    int iVCoverWidth;
    @BindDimen(R.dimen.hic_cover_height)
    int iVCoverHeight;

    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;

    private OnItemClickListenerOld mClickListener;
    /**
     * Passed unchanged to the presenter's init, which may call setAlpha on the row.
     */
    private boolean mRequestAlpha;
    private VerListSelectionPresenter mVerListSelectionPresenter;

    public VerListSelectionHolder(View itemView, OnItemClickListenerOld listener, boolean requestAlpha) {
        super(itemView);
        mClickListener = listener;
        mRequestAlpha = requestAlpha;
    }

    @Override
    public void onBind(final Object data) {
        // The presenter is attached and injected before init, so it has its view and its
        // dependencies in place when it starts filling the row.
        mVerListSelectionPresenter = new VerListSelectionPresenter();
        mVerListSelectionPresenter.attachView(this);
        getComponent(MainActivityComponent.class).inject(mVerListSelectionPresenter);
        mVerListSelectionPresenter.init(data, mRequestAlpha);
        // The final data captured here means a row click always reports the item from this bind.
        itemView.setOnClickListener(view -> mVerListSelectionPresenter.handleSelectionClick(data, mClickListener));
    }

    @Override
    public void initCover(File cover) {
        // centerCrop with fit scales the local file to the view's size and trims the overflow.
        // placeholder(null) sets no placeholder drawable.
        Picasso.with(mContext)
                .load(cover)
                .centerCrop()
                .fit()
                .transform(new RoundedTransformation(iVCornerRadius))
                .placeholder(null)
                .into(mCoverIv);
    }

    @Override
    public void initCover(String albumId) {
        // Unlike the File overload, fit is used without centerCrop, so the image is resized to the
        // view bounds without cropping.
        Picasso.with(mContext)
                .load(GuiUtils.createUrlForPlaceholder(mContext, albumId, iVCoverWidth, iVCoverHeight))
                .fit()
                .transform(new RoundedTransformation(iVCornerRadius))
                .placeholder(null)
                .into(mCoverIv);
    }

    @Override
    public void setAlpha(float alpha) {
        itemView.setAlpha(alpha);
    }

    @Override
    public void initPlayButton() {
        mPlayHolder.setOnClickListener(view -> mVerListSelectionPresenter.handlePlayButtonClick());
    }

    @Override
    public void initDescription(String description) {
        mDescriptionTv.setText(description);
    }

    @Override
    public void initTracksNumber(int tracksNumber) {
        // The count picks the plural form and also fills the format argument; in English 1 selects
        // the "one" form and 5 the "other" form.
        String stringResource = mContext.getResources().getQuantityString(R.plurals.track_plurals, tracksNumber, tracksNumber);
        mTracksNumberTv.setText(stringResource);
    }

    /**
     * mContext must be a BaseActivity or the cast throws. The selection page replaces whatever is
     * in content_frame.
     */
    @Override
    public void addSelectionPage(String id) {
        ((BaseActivity) mContext).replaceFragmentWithRightAnim(SelectionFragment.newInstance(id), R.id.content_frame);
    }

    @Override
    public void playPause() {
        // The view request is routed straight back to the presenter, which decides whether to play
        // or pause.
        mVerListSelectionPresenter.handlePlayPause();
    }

    @Override
    public void updatePlayState() {
        // In the playing state the pause icon is shown and the loader is removed with GONE.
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
        // INVISIBLE keeps the icon's space, so the loader takes its place without the layout
        // shifting.
        mPlayPauseIv.setVisibility(View.INVISIBLE);
        mPlayLoader.setVisibility(View.VISIBLE);
    }

    /**
     * The pop-up is added over fullscreen_container rather than replacing it, so the page
     * underneath stays in place.
     */
    @Override
    public void showNetworkConnectionPopUp(int popUpType) {
        ((BaseActivity) mContext).addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(popUpType), R.id.fullscreen_container);
    }

    @Override
    public void fetchingTracksConnectivityError() {
        GuiUtils.makeAlignedToast(mContext, mConnectivityErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fetchingTracksInternalError() {
        GuiUtils.makeAlignedToast(mContext, mInternalErrorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs mContext to be a MainActivity specifically, not only a BaseActivity.
     */
    @Override
    public void logout() {
        ((MainActivity) mContext).logout();
    }

    /**
     * MAIN thread mode runs the teardown on the UI thread, whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.VerSelectionEvent unbindEvent) {
        unbind();
    }

    @Override
    public void onUnbind() {
        // Detaches before destroy, so the presenter drops its view reference before it is torn
        // down.
        mVerListSelectionPresenter.detachView();
        mVerListSelectionPresenter.destroy();
    }
}
