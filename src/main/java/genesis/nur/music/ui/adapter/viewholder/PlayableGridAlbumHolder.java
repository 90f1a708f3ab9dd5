/*
 * Shows one album as a grid cell: a square rounded cover sized from half the screen width, title,
 * artist and a play/pause button with a buffering spinner. Each bind creates a fresh presenter,
 * attaches this holder as its PlayableAlbumView, injects it through the MainActivityComponent and
 * hands it the item; clicks then go to the presenter, which updates the view through the interface
 * methods. onUnbind detaches and destroys that presenter. The context must be an Activity, a
 * BaseActivity for navigation and pop-ups, and a MainActivity for logout, or the casts throw.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.app.Activity;
import android.util.DisplayMetrics;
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
import genesis.nur.music.presenter.PlayableGridAlbumPresenter;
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

public class PlayableGridAlbumHolder extends BaseViewHolder implements PlayableAlbumView {

	@BindDimen(R.dimen.common_padding)
	int mCommonPadding;

	@BindDimen(R.dimen.corner_radius)
	int mIVCornerRadius;

	@BindString(R.string.connectivity_error_msg)
	String mConnectivityErrorMsg;

	@BindString(R.string.internal_error_msg)
	String mInternalErrorMsg;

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

	/**
	 * Passed to the presenter on every bind; the presenter can answer through setAlpha.
	 */
	private boolean mRequestAlpha; //Alpha abfragen on/off

	/**
	 * Pixel edge of the square cover, computed once in the constructor and reused as width and
	 * height for the placeholder URL.
	 */
	private int mCoverSize; //cover Groesse

	private PlayableGridAlbumPresenter mPlayableGridAlbumPresenter;


	// konstrukter
	public PlayableGridAlbumHolder(View itemView, boolean requestAlpha) {
		super(itemView);
		mRequestAlpha = requestAlpha;
		DisplayMetrics displayMetrics = new DisplayMetrics(); //Speichert die Werte des aktuellen Displays
		((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		// Half the screen width minus three paddings, e.g. 1080 px wide with 16 px padding gives
		// 540 - 16 - 32 = 492 px; the shifts are integer halving and doubling.
		mCoverSize = (displayMetrics.widthPixels >> 1) - mCommonPadding - (mCommonPadding << 1); //halbe Displaybreite minus dreifaches Padding

		// Setting both layout params forces a square cover whatever size the layout gives it.
		mCoverIv.getLayoutParams().width = mCoverSize;
		mCoverIv.getLayoutParams().height = mCoverSize;
	}

//Wenn View zur Ansicht bindet
	@Override
	public void onBind(Object item) {
		// A new presenter per bind carries no state from the previous item; attach and inject come
		// before init so the presenter has its view and dependencies when it starts.
		mPlayableGridAlbumPresenter = new PlayableGridAlbumPresenter();
		mPlayableGridAlbumPresenter.attachView(this);
		getComponent(MainActivityComponent.class).inject(mPlayableGridAlbumPresenter);
		mPlayableGridAlbumPresenter.init(item, mRequestAlpha);

		// The lambda reads the field at click time, so it reaches the presenter of the latest
		// bind.
		itemView.setOnClickListener(v -> mPlayableGridAlbumPresenter.handleAlbumClick()); //öffnest den Inhalt des Covers

	}

		//FOTO Part
	@Override
	public void initCover(File coverFile) { //lädt das Bild aus der Datei, mit runden Ecken, gefittet, und dem Default-Bild als Platzhalter
		Picasso.with(mContext).load(coverFile).centerCrop().fit().transform(new RoundedTransformation(mIVCornerRadius)).placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_album)).into(mCoverIv);
	}

	@Override
	public void initCover(String coverURL) { //wenn die Internet Cover nutzt

		// The computed cover size goes in as both width and height; cropping, rounding and
		// placeholder match the file variant.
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
		mPlayHolder.setOnClickListener(v -> mPlayableGridAlbumPresenter.handlePlayButtonClick());
	}


	@Override
	public void addAlbumPage(String albumID) {
		((BaseActivity) mContext).replaceFragmentWithRightAnim(AlbumFragment.newInstance(albumID), R.id.content_frame);
	}

	@Override
	public void playPause() {
		mPlayableGridAlbumPresenter.handlePlayPause();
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
		// INVISIBLE keeps the play icon's layout space so the button does not collapse while the
		// loader shows in its place.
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

	@Override
	public void logout() {
		((MainActivity) mContext).logout();
	}

	@Override
	public void setAlpha(float value) {
		itemView.setAlpha(value);
	}


	/**
	 * Assumes onBind ran first; with no presenter yet this throws on the null field.
	 */
	@Override
	public void onUnbind() {
		mPlayableGridAlbumPresenter.detachView();
		mPlayableGridAlbumPresenter.destroy();
	}


	/**
	 * EventBus delivers on the main thread, so unbind runs on the UI thread wherever the event was
	 * posted.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUnbindGridAlbumEvent(UnbindEvent.GridPlayableAlbumEvent e){
		unbind();
	}



}
