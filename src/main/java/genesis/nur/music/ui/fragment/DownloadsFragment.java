/*
 * Serves as the downloads hub: it shows a pluralized track count, a play/pause control with a
 * buffering spinner, and entries that open the downloaded tracks, albums and collections screens.
 * Every click goes to DownloadsFragmentPresenter. The presenter either calls back one of the three
 * page methods to swap the content frame or one of the three state methods to change the control.
 * The presenter is created and injected in onCreate, attached after binding, and initialised once
 * the activity exists. It is started and stopped with the fragment, then detached and destroyed on
 * teardown.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.DownloadsFragmentPresenter;
import genesis.nur.music.view.DownloadsView;

public class DownloadsFragment extends BaseFragment implements DownloadsView
{
	/*presenter*/
	private DownloadsFragmentPresenter mDownloadsFragmentPresenter;

	/*UI*/
	@BindDimen(R.dimen.corner_radius) int mIVCornerRadius;
	@BindView(R.id.play_pause_iv) AppCompatImageView mPlayPauseIv;
	@BindView(R.id.play_loader) ProgressBar mPlayLoader;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		mDownloadsFragmentPresenter = new DownloadsFragmentPresenter();
		getComponent(MainActivityComponent.class).inject(mDownloadsFragmentPresenter);
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_downloads, container, false);
		mViewUnbinder = ButterKnife.bind(this, mRootView);

		mDownloadsFragmentPresenter.attachView(this);

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		mDownloadsFragmentPresenter.init();
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void initTracksNumber(int numberOfTracks) {
		// The count both picks the plural form and fills it, so 1 and 5 select different forms of
		// track_plurals, each showing its number; the text view is found directly rather than
		// bound.
		String plural = getResources().getQuantityString(R.plurals.track_plurals, numberOfTracks, numberOfTracks);
		((TextView)mRootView.findViewById(R.id.tracks_number_tv)).setText(plural);
	}

	@Override
	public void addDownloadedTracksPage() {
		// Each page hands a new fragment to replaceFragmentWithRightAnim for content_frame; the
		// same call serves all three pages.
		replaceFragmentWithRightAnim(new DownloadedTracksFragment(), R.id.content_frame);
	}

	@Override
	public void playPause() {
		// Lets a caller that holds only the view interface run the presenter's play/pause
		// handling.
		mDownloadsFragmentPresenter.handlePlayPause();
	}

	@Override
	public void updatePlayState() {
		// The playing and paused states both show the icon and hide the loader; only the drawable
		// differs, with the pause icon shown while playing.
		mPlayPauseIv.setVisibility(View.VISIBLE);
		mPlayPauseIv.setImageResource(R.drawable.ic_pause_white);
		mPlayLoader.setVisibility(View.GONE);
	}

	@Override
	public void updatePauseState() {
		mPlayPauseIv.setVisibility(View.VISIBLE);
		mPlayPauseIv.setImageResource(R.drawable.ic_play_arrow_white);
		mPlayLoader.setVisibility(View.GONE);
	}

	@Override
	public void updateBufferingState() {
		// INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift while
		// the loader shows.
		mPlayPauseIv.setVisibility(View.INVISIBLE);
		mPlayLoader.setVisibility(View.VISIBLE);
	}

	@Override
	public void addDownloadAlbumsPage() {
		replaceFragmentWithRightAnim(new DownloadAlbumsFragment(), R.id.content_frame);
	}

	@Override
	public void addSelectionsPage() {
		replaceFragmentWithRightAnim(new DownloadSelectionsFragment(), R.id.content_frame);
	}

	@OnClick(R.id.downloaded_tracks_item)
	void onDownloadsClick() {
		mDownloadsFragmentPresenter.handleDownloadedTracksClick();
	}

	@OnClick(R.id.play_favorite_btn)
	void onPlayFavoriteClick() {
		mDownloadsFragmentPresenter.handlePlayButtonClick();
	}

	@OnClick(R.id.downloaded_albums_item)
	void onDownloadsAlbumsClick() {
		mDownloadsFragmentPresenter.handleDownloadsAlbumsClick();
	}

	@OnClick(R.id.downloaded_collections_item)
	void onDownloadsCollectionsClick() {
		mDownloadsFragmentPresenter.handleDownloadsCollectionsClick();
	}

	@Override
	public void onStart() {
		super.onStart();
		// start runs after the fragment has started and stop runs before it stops, so the
		// presenter is active only between the two.
		mDownloadsFragmentPresenter.start();
	}

	@Override
	public void onStop() {
		mDownloadsFragmentPresenter.stop();
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		// Detaching while the views are still bound keeps the presenter from calling into them
		// later.
		mDownloadsFragmentPresenter.detachView();
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// The presenter lives as long as the fragment, so it is destroyed only here.
		mDownloadsFragmentPresenter.destroy();
		super.onDestroy();
	}
}
