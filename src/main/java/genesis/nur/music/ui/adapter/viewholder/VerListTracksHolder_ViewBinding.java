/*
 * Binds VerListTracksHolder with ButterKnife. The constructor finds the title, list and show-all
 * views by id and reads the all_tracks string. unbind clears the view fields once and throws if it
 * is called again.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class VerListTracksHolder_ViewBinding implements Unbinder {
  private VerListTracksHolder target;

  @UiThread
  public VerListTracksHolder_ViewBinding(VerListTracksHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the field in
    // the error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.cilv_title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cilv_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mShowAllTv = Utils.findRequiredViewAsType(source, R.id.cilv_all_tv, "field 'mShowAllTv'", TextView.class);
    target.mShowAllBtn = Utils.findRequiredViewAsType(source, R.id.cilv_all_btn, "field 'mShowAllBtn'", LinearLayout.class);
    target.mAllTracks = source.getContext().getResources().getString(R.string.all_tracks);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerListTracksHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mAllTracks is a string and is left set; only the views are released.
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mShowAllTv = null;
    target.mShowAllBtn = null;
  }
}
