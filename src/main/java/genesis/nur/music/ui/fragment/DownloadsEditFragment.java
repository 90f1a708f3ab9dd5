/*
 * Shows downloaded tracks in a list with checkable rows and a delete bar that slides in and out,
 * as a passive view driven by DownloadsEditPresenter. The fragment builds the presenter in
 * onCreate, attaches after binding, and calls init once the activity exists. The presenter then
 * supplies the list, row change and removal notices, the checked count and the select-all icon
 * state. Row clicks, select all, delete and close are all handed back to the presenter.
 * mDeleteHeight, read once from a dimension, sets both how far the delete bar moves and the list's
 * bottom padding.
 */
package genesis.nur.music.ui.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.DownloadsEditPresenter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.EditDownloadTracksAdapter;
import genesis.nur.music.view.DownloadsEditView;

import java.util.List;

public class DownloadsEditFragment extends BaseFragment implements DownloadsEditView
{
	/*presenters*/
	private DownloadsEditPresenter mDownloadsEditPresenter;

	/*adapters*/
	private BaseRecyclerAdapter mTracksAdapter;

	/*UI*/
	@BindView(R.id.select_all_iv) AppCompatImageView mSelectAllIv;
	@BindView(R.id.tracks_rv) RecyclerView mTracksRv;
	@BindView(R.id.delete_checked) TextView mDeleteCheckedTv;

	/*values*/
	private float mDeleteHeight;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		mDownloadsEditPresenter = new DownloadsEditPresenter();
		getComponent(MainActivityComponent.class).inject(mDownloadsEditPresenter);
		mDownloadsEditPresenter.initContent();
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_downloads_edit, container, false);
		mViewUnbinder = ButterKnife.bind(this, mRootView);

		mDownloadsEditPresenter.attachView(this);

		// The button height is read once and reused as the delete bar's slide distance and as the
		// list's bottom padding, so the last rows stay reachable above the bar.
		mDeleteHeight = getResources().getDimensionPixelSize(R.dimen.common_button_height);

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		mDownloadsEditPresenter.init();
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void setAllCheckedEnabled() {
		mSelectAllIv.setImageResource(R.drawable.ic_check_white);
	}

	@Override
	public void setAllCheckedDisabled() {
		mSelectAllIv.setImageResource(R.drawable.background_ring);
	}

	@Override
	public void initList(List list) {
		// Row clicks pass only the item to the presenter, not its position; the presenter reports
		// changes back through updateItem and removeItem.
		mTracksAdapter = new EditDownloadTracksAdapter(getContext(), list,
				(position, item) -> mDownloadsEditPresenter.handleItemClick(item));
		// Change animations are turned off so a row whose check mark changes redraws in place
		// without a cross-fade; the cast expects the list's animator to be a SimpleItemAnimator.
		mTracksRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		((SimpleItemAnimator) mTracksRv.getItemAnimator()).setSupportsChangeAnimations(false);
		mTracksRv.setAdapter(mTracksAdapter);
	}

	@Override
	public void updateItem(int position) {
		// Both notifiers do nothing until initList has created the adapter, so calls that arrive
		// before the list exists are dropped.
		if (mTracksAdapter != null)
			mTracksAdapter.notifyItemChanged(position);
	}

	@Override
	public void removeItem(int position) {
		if (mTracksAdapter != null)
			mTracksAdapter.notifyItemRemoved(position);
	}

	@Override
	public void initChecksNumber(int checked) {
		// The checked count is the format argument, so 3 fills the delete_checked text with 3.
		mDeleteCheckedTv.setText(getResources().getString(R.string.delete_checked, checked));
	}

	@Override
	public void showDeleteChecks() {
		// translationY animates to an absolute value, so repeated show calls leave the bar at
		// minus one height instead of moving it further.
		mDeleteCheckedTv.animate().translationY(-1 * mDeleteHeight).setDuration(500)
				.setListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {
						// The null checks cover views unbound before the half-second animation
						// ends.
						if (mDeleteCheckedTv != null)
							mDeleteCheckedTv.clearAnimation();
						if (mTracksRv != null) {
							// Padding is added only after the slide ends, so the list content
							// shifts once the bar is in place.
							mTracksRv.setPadding(0, 0, 0, (int) mDeleteHeight);
						}
					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}
				}).start();
	}

	@Override
	public void hideDeleteChecks() {
		// Padding is removed before the slide starts, the reverse order of showDeleteChecks.
		mTracksRv.setPadding(0, 0, 0, 0);

		// The hide target is plus one height, not zero; with a 48 px height, showing moves the bar
		// to -48 and hiding moves it to +48.
		mDeleteCheckedTv.animate().translationY(mDeleteHeight).setDuration(500)
				.setListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {
						if (mDeleteCheckedTv != null)
							mDeleteCheckedTv.clearAnimation();
					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}

				}).start();
	}

	@Override
	public void popFromStack() {
		// Closing goes through the activity's back handling, like a system back press.
		getBaseActivity().onBackPressed();
	}

	@OnClick(R.id.close_iv)
	void onCloseClick() {
		mDownloadsEditPresenter.handleClose();
	}

	@OnClick(R.id.select_all_btn)
	void onSelectAllClick() {
		mDownloadsEditPresenter.handleSelectAll();
	}

	@OnClick(R.id.delete_checked)
	void onDeleteChecked() {
		mDownloadsEditPresenter.handleDelete();
	}

	@Override
	public void onDestroyView() {
		// Detaching while the views are still bound keeps the presenter from calling into them
		// later.
		mDownloadsEditPresenter.detachView();
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// The presenter follows the fragment's lifetime, not the view's, so it is destroyed only
		// here.
		mDownloadsEditPresenter.destroy();
		super.onDestroy();
	}

}
