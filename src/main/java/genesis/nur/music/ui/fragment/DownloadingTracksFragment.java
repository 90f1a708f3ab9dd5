/*
 * Shows the progress of a batch of track downloads as a passive view driven by
 * DownloadingTracksPresenter. The fragment creates and injects the presenter in onCreate, attaches
 * itself once the layout is inflated and bound, and calls the presenter's init with the bound
 * title string once the activity exists. The presenter then calls back the view methods to set the
 * title, the progress range and count, and to switch between the downloading container and the
 * empty state. Button clicks go to the presenter, which is detached with the view and destroyed
 * with the fragment.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.DownloadingTracksPresenter;
import genesis.nur.music.ui.widget.progressbar.CircularProgressBar;
import genesis.nur.music.view.DownloadingTracksView;

/**
 * Fragment, responsible for downloading tracks screen
 */
public class DownloadingTracksFragment extends BaseFragment implements DownloadingTracksView {

	/*presenter*/
	private DownloadingTracksPresenter mDownloadingTracksPresenter;

	/*UI*/
	@BindView(R.id.toolbar_title) TextView mTitleTv;
	@BindView(R.id.downloading_container) LinearLayout mDownloadingContainer;
	@BindView(R.id.loading_tracks_progress) CircularProgressBar mProgress;
	@BindView(R.id.number_tv) TextView mNumberTv;
	@BindView(R.id.total_number_tv) TextView mTotalNumberTv;
	@BindView(R.id.empty_state_container) LinearLayout mEmptyStateContainer;
	@BindView(R.id.empty_state_tv) TextView mEmptyStateTv;

	/*resources*/
	@BindString(R.string.downloading) String mTitle;
	@BindString(R.string.all_tracks_downloaded) String mDone;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// The presenter is built here instead of being injected, so the component injects its
		// dependencies into it; no view is attached yet when initContent runs.
		mDownloadingTracksPresenter = new DownloadingTracksPresenter();
		getComponent(MainActivityComponent.class).inject(mDownloadingTracksPresenter);
		mDownloadingTracksPresenter.initContent();
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Binding comes before attachView, so any view method the presenter calls already finds
		// its bound fields.
		mRootView = inflater.inflate(R.layout.fragment_downloading_tracks, container, false);
		mViewUnbinder = ButterKnife.bind(this, mRootView);

		mDownloadingTracksPresenter.attachView(this);

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// mTitle is only filled by the binding in onCreateView, so the title is passed here and
		// not in onCreate.
		mDownloadingTracksPresenter.init(mTitle);
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void initTitle(String title) {
		mTitleTv.setText(title);
	}

	@Override
	public void initProgress(int beforeDownloading) {
		// Sets the bar's range to the count taken before downloading; later setProgress values are
		// measured against it.
		mProgress.setMax(beforeDownloading);

		// The presenter's handleProgressFinished becomes the bar's listener, so the presenter
		// reacts to the end of the animated progress and not only to the new value.
		mProgress.setProgressAnimatedListener(mDownloadingTracksPresenter::handleProgressFinished);

		// The total is the format argument of out_of_downloading, so a value of 12 fills that text
		// with 12.
		String total = getResources().getString(R.string.out_of_downloading, beforeDownloading);
		mTotalNumberTv.setText(total);
	}

	@Override
	public void setProgress(int afterDownloading) {
		// Each update animates over one second on a decelerating curve instead of jumping to the
		// value.
		mProgress.setProgress(afterDownloading, new DecelerateInterpolator(), 1000L);
	}

	@Override
	public void updateTracksNumber(int tracksBeforeDownloading) {
		// The count is shown as plain digits, with no resource string around it.
		String number = Integer.toString(tracksBeforeDownloading);
		mNumberTv.setText(number);
	}

	@Override
	public void showDownloadingContainer() {
		mDownloadingContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideDownloadingContainer() {
		mDownloadingContainer.setVisibility(View.GONE);
	}

	@Override
	public void showEmptyState() {
		mEmptyStateContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideEmptyState() {
		mEmptyStateContainer.setVisibility(View.GONE);
	}

	@Override
	public void setEmptyStateDescription() {
		mEmptyStateTv.setText(mDone);
	}

	@Override
	public void popFromStack() {
		// Leaving goes through the activity's back handling, so the screen is popped the same way
		// a system back press pops it.
		getBaseActivity().onBackPressed();
	}

	@OnClick(R.id.toolbar_back_ib)
	void onBackClick() {
		// The toolbar arrow and the back button both lead to the same presenter handler.
		mDownloadingTracksPresenter.handleBack();
	}

	@OnClick(R.id.discard_downloading)
	void onDiscardDownloadingClick() {
		mDownloadingTracksPresenter.handleDiscardDownloading();
	}

	@OnClick(R.id.back_btn)
	void onBackBtnClick() {
		mDownloadingTracksPresenter.handleBack();
	}

	@Override
	public void onDestroyView() {
		// Detaching first, while the bound views still exist, keeps the presenter from calling
		// back into them afterward.
		mDownloadingTracksPresenter.detachView();
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// The presenter lives as long as the fragment rather than its view, so it is destroyed
		// only here.
		mDownloadingTracksPresenter.destroy();
		super.onDestroy();
	}
}
