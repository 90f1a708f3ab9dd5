/*
 * Connects DownloadingTracksFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It wires three click views to the
 * fragment's handler methods and copies two string resources into the fragment. unbind undoes this
 * by nulling the fragment's view fields and removing the click listeners. unbind works only once,
 * because it clears the target that marks the binding as live.
 */
package genesis.nur.music.ui.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;
import genesis.nur.music.ui.widget.progressbar.CircularProgressBar;

public class DownloadingTracksFragment_ViewBinding implements Unbinder {
	private DownloadingTracksFragment target;

	/**
	 * These three fields keep the clicked views so unbind can remove their listeners; the string
	 * resources need no such field.
	 */
	private View view2131296984;

	private View view2131296456;

	private View view2131296350;

	@UiThread
	public DownloadingTracksFragment_ViewBinding(final DownloadingTracksFragment target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing or the view has another type, and the message
		// string names the field in that error.
		target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleTv'", TextView.class);
		target.mDownloadingContainer = Utils.findRequiredViewAsType(source, R.id.downloading_container, "field 'mDownloadingContainer'", LinearLayout.class);
		target.mProgress = Utils.findRequiredViewAsType(source, R.id.loading_tracks_progress, "field 'mProgress'", CircularProgressBar.class);
		target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'mNumberTv'", TextView.class);
		target.mTotalNumberTv = Utils.findRequiredViewAsType(source, R.id.total_number_tv, "field 'mTotalNumberTv'", TextView.class);
		target.mEmptyStateContainer = Utils.findRequiredViewAsType(source, R.id.empty_state_container, "field 'mEmptyStateContainer'", LinearLayout.class);
		target.mEmptyStateTv = Utils.findRequiredViewAsType(source, R.id.empty_state_tv, "field 'mEmptyStateTv'", TextView.class);
		// One local is reused for each click view; DebouncingOnClickListener drops a click that
		// follows another too quickly, so a double tap runs the handler once.
		view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onBackClick'");
		view2131296984 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBackClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.discard_downloading, "method 'onDiscardDownloadingClick'");
		view2131296456 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDiscardDownloadingClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackBtnClick'");
		view2131296350 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBackBtnClick();
			}
		});

		// Strings are read from the source view's context, which is why the fragment's mTitle is
		// ready as soon as binding returns.
		Resources res = source.getContext().getResources();
		target.mTitle = res.getString(R.string.downloading);
		target.mDone = res.getString(R.string.all_tracks_downloaded);
	}

	@Override
	@CallSuper
	public void unbind() {
		DownloadingTracksFragment target = this.target;
		// A second unbind call throws, because the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleTv = null;
		target.mDownloadingContainer = null;
		target.mProgress = null;
		target.mNumberTv = null;
		target.mTotalNumberTv = null;
		target.mEmptyStateContainer = null;
		target.mEmptyStateTv = null;

		// Removing the listeners stops the views from holding the fragment through the anonymous
		// listener classes.
		view2131296984.setOnClickListener(null);
		view2131296984 = null;
		view2131296456.setOnClickListener(null);
		view2131296456 = null;
		view2131296350.setOnClickListener(null);
		view2131296350 = null;
	}
}
