/*
 * Shows one album as a fixed-size item in a horizontal list: rounded cover, title, artist and a
 * play/pause control with a buffering spinner. Each bind builds a new presenter, attaches this
 * holder as its PlayableAlbumView, injects it through the MainActivityComponent and inits it with
 * the alpha flag off; clicks then go to the presenter, which updates the view through the
 * interface methods. onUnbind detaches and destroys the presenter.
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
import genesis.nur.music.presenter.PlayableHorAlbumPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.fragment.AlbumFragment;
import genesis.nur.music.ui.fragment.NetworkConnectionPopUp;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.view.PlayableAlbumView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayableHorListAlbumHolder extends BaseViewHolder implements PlayableAlbumView {

	@BindDimen(R.dimen.corner_radius)
	int mIVCornerRadius;

	@BindString(R.string.connectivity_error_msg)
	String mConnectivityErrorMsg;

	@BindString(R.string.internal_error_msg)
	String mInternalErrorMsg;

	/**
	 * Cover edge comes from a dimension resource rather than the screen width, and only feeds the
	 * placeholder URL size.
	 */
	@BindDimen(R.dimen.cover_size_large)
	int mCoverSize;

	@BindView(R.id.cover_iv)
	ImageView mCoverIv;

	@BindView(R.id.album_tv)
	TextView mAlbumTv;

	@BindView(R.id.artist_tv)
	TextView mArtistTv;

	@BindView(R.id.item_play_iv)
	AppCompatImageView mPlayPauseIv;

	@BindView(R.id.play_loader)
	ProgressBar mPlayLoader;

	@BindView(R.id.item_play_button)
	FrameLayout mPlayHolder;

	private PlayableHorAlbumPresenter mPlayableAlbumPresenter;

	/**
	 * Unlike the grid holder nothing is sized here; the layout decides the cover's size.
	 */
	public PlayableHorListAlbumHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void onBind(Object item) {
		mPlayableAlbumPresenter = new PlayableHorAlbumPresenter();
		mPlayableAlbumPresenter.attachView(this);
		getComponent(MainActivityComponent.class).inject(mPlayableAlbumPresenter);
		// The alpha flag is always false here, unlike the grid holder where the caller chooses it.
		mPlayableAlbumPresenter.init(item, false);

		// Read at click time, so the click reaches the presenter of the current bind.
		itemView.setOnClickListener(v -> mPlayableAlbumPresenter.handleAlbumClick()); //öffnest den Inhalt des Covers

	}

	//FOTO Part
	@Override
	public void initCover(File coverFile) { //lädt das Bild aus der Datei, mit runden Ecken, gefittet, und dem Default-Bild als Platzhalter
		Picasso.with(mContext).load(coverFile).centerCrop().fit().transform(new RoundedTransformation(mIVCornerRadius)).placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_album)).into(mCoverIv);
	}

	@Override
	public void initCover(String coverURL) { //wenn die Internet Cover nutzt

		// mCoverSize is passed as both width and height; the image itself is cropped to fit the
		// view.
		Picasso.with(mContext)
				.load(GuiUtils.createUrlForPlaceholder(mContext, coverURL, mCoverSize, mCoverSize))
				.centerCrop()
				.fit()
				.transform(new RoundedTransformation(mIVCornerRadius))
				.placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_album))
				.into(mCoverIv);

	}

	//TEXT Bereich
	@Override
	public void initTitle(String title) {
		mAlbumTv.setText(title);
	}

	@Override
	public void initArtist(String artist) {
		mArtistTv.setText(artist);
	}


	@Override
	public void initPlayButton() {
		// Only the play holder's listener reaches playback; a click elsewhere on the item opens
		// the album.
		mPlayHolder.setOnClickListener(v -> mPlayableAlbumPresenter.handlePlayButtonClick());
	}


	/**
	 * Replaces the content frame with the album's fragment; the context must be a BaseActivity or
	 * the cast throws.
	 */
	@Override
	public void addAlbumPage(String albumID) {
		((BaseActivity) mContext).replaceFragmentWithRightAnim(AlbumFragment.newInstance(albumID), R.id.content_frame);
	}

	@Override
	public void playPause() {
		mPlayableAlbumPresenter.handlePlayPause();
	}

	//switch für Play/Pause
	@Override
	public void updatePlayState() {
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
		// INVISIBLE rather than GONE keeps the icon's space so the loader replaces it without
		// shifting the layout.
		mPlayPauseIv.setVisibility(View.INVISIBLE);
		mPlayLoader.setVisibility(View.VISIBLE);
	}

	@Override
	public void showNetworkConnectionPopUp(int error) {
		((BaseActivity) mContext).addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(error), R.id.fullscreen_container);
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
	 * Requires a MainActivity context; any other activity fails the cast.
	 */
	@Override
	public void logout() {
		((MainActivity) mContext).logout();
	}

	@Override
	public void setAlpha(float value) {
		itemView.setAlpha(value);
	}


	/**
	 * Needs a prior onBind; otherwise the presenter field is null.
	 */
	@Override
	public void onUnbind() {
		mPlayableAlbumPresenter.detachView();
		mPlayableAlbumPresenter.destroy();
	}


	/**
	 * Listens for the grid album event type, so posting it unbinds these list holders too;
	 * delivery is on the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUnbindGridAlbumEvent(UnbindEvent.GridPlayableAlbumEvent e){
		unbind();
	}



}
