/*
 * Binds a single selection card with a cover image, a description, a track count and a play button
 * whose icon follows playback state. Each onBind builds a new presenter, attaches this holder,
 * injects the presenter from the MainActivityComponent and then passes it the bound object, in
 * that order, so injected fields are set before init runs. Taps on the card or on the play button
 * go to the presenter. The presenter calls back to open a selection page, switch between play,
 * pause and buffering visuals, show a connection pop-up or an error toast, or log out. A
 * HorSelectionEvent on the bus unbinds the card and releases its presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.HorListSelectionPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.fragment.NetworkConnectionPopUp;
import genesis.nur.music.ui.fragment.SelectionFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.view.HorListSelectionView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HorListSelectionHolder extends BaseViewHolder implements HorListSelectionView {
    @BindView(R.id.cover_iv)
    ImageView mCoverIv;
    @BindView(R.id.item_play_iv)
    AppCompatImageView mPlayPauseIv;
    @BindView(R.id.play_loader)
    ProgressBar mPlayLoader;
    @BindView(R.id.item_play_button)
    FrameLayout mPlayHolder;
    @BindView(R.id.music_description)
    TextView mDescriptionTv;
    @BindView(R.id.tracks_number_tv)
    TextView mTracksNumberTv;

    @BindDimen(R.dimen.corner_radius)
    int iVCornerRadius;
    @BindDimen(R.dimen.is_cover_width)
    int iVCoverWidth;
    @BindDimen(R.dimen.is_cover_height)
    int iVCoverHeight;
    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;

    private HorListSelectionPresenter mHorListSelectionPresenter;

    public HorListSelectionHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Object object) {
        mHorListSelectionPresenter = new HorListSelectionPresenter();
        mHorListSelectionPresenter.attachView(this);
        getComponent(MainActivityComponent.class).inject(mHorListSelectionPresenter);
        mHorListSelectionPresenter.init(object);
        // The card-wide click listener is set again on every bind. It reads the field at click
        // time, so it reaches the presenter made by the latest bind.
        itemView.setOnClickListener(view -> mHorListSelectionPresenter.handleSelectionClick());
    }

    @Override
    public void initCover(String url) {
        // fit() sizes the image to the ImageView's measured bounds, so loading waits for layout.
        // The rounded corners use the bound corner_radius pixel size, and the placeholder drawable
        // shows until the image arrives.
        Picasso.with(mContext).
                load(GuiUtils.createUrlForPlaceholder(mContext, url, iVCoverWidth, iVCoverHeight))
                .fit()
                .transform(new RoundedTransformation(iVCornerRadius))
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_collection))
                .into(mCoverIv);
    }

    @Override
    public void initPlayButton() {
        mPlayHolder.setOnClickListener(view -> mHorListSelectionPresenter.handlePlayButtonClick());
    }

    @Override
    public void initDescription(String description) {
        mDescriptionTv.setText(description);
    }

    @Override
    public void initTracksNumber(int trackNumber) {
        // Chooses the plural form from trackNumber and formats the number into it. In English, for
        // example, 1 gives the singular form with 1 and 12 gives the plural form with 12.
        String sName = mContext.getResources().getQuantityString(R.plurals.track_plurals, trackNumber, trackNumber);
        mTracksNumberTv.setText(sName);
    }

    @Override
    public void addSelectionPage(String id) {
        ((BaseActivity) mContext).replaceFragmentWithRightAnim(SelectionFragment.newInstance(id), R.id.content_frame);
    }

    @Override
    public void playPause() {
        // Hands the toggle back to the presenter instead of changing icons here. Icon changes
        // arrive only through the three update*State callbacks.
        mHorListSelectionPresenter.handlePlayPause();
    }

    @Override
    public void updatePlayState() {
        // While playing, the card shows the pause icon and hides the loader, so a tap offers to
        // pause.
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
        // INVISIBLE rather than GONE keeps the icon's space in the layout while the loader shows.
        mPlayPauseIv.setVisibility(View.INVISIBLE);
        mPlayLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the pop-up over the current screen in fullscreen_container instead of replacing the
     * content, and passes position along. The context must be a BaseActivity.
     */
    @Override
    public void showNetworkConnectionPopUp(final int position) {
        ((BaseActivity) mContext).addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(position), R.id.fullscreen_container);
    }

    @Override
    public void fetchingTracksConnectivityError() {
        GuiUtils.makeAlignedToast(mContext, mConnectivityErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fetchingTracksInternalError() {
        GuiUtils.makeAlignedToast(mContext, mInternalErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void logout() {
        ((MainActivity) mContext).logout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.HorSelectionEvent unbindEvent) {
        unbind();
    }

    @Override
    public void onUnbind() {
        mHorListSelectionPresenter.detachView();
        mHorListSelectionPresenter.destroy();
    }
}
