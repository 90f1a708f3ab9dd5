/*
 * Wires a GridPlayableAlbumsHolder to its item layout. The constructor looks up each view by id,
 * casts it to its field's type, and then reads the show-all label from the view's resources.
 * unbind clears the view fields once and refuses a second call.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class GridPlayableAlbumsHolder_ViewBinding implements Unbinder {
  private GridPlayableAlbumsHolder target;

  @UiThread
  public GridPlayableAlbumsHolder_ViewBinding(GridPlayableAlbumsHolder target, View source) {
    this.target = target;

    // If the required view is missing or has the wrong type, Butter Knife names this quoted field
    // in its error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.cig_title_tv,
        "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cig_rv,
        "field 'mRecyclerView'", RecyclerView.class);
    target.mShowAllTv = Utils.findRequiredViewAsType(source, R.id.cig_all_tv,
        "field 'mShowAllTv'", TextView.class);
    target.mShowAllBtn = Utils.findRequiredViewAsType(source, R.id.cig_all_btn,
        "field 'mShowAllBtn'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // Resolved through the source view's context, so the label follows that context's
    // configuration.
    target.mShowAll = res.getString(R.string.show_all);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridPlayableAlbumsHolder target = this.target;
    // A null target means unbind already ran; a second call throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the four view fields are cleared; mShowAll keeps its string.
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mShowAllTv = null;
    target.mShowAllBtn = null;
  }
}
