/*
 * Wires a HorGridListCategoriesHolder to its item layout. The constructor finds the title, list,
 * button and button label by id and casts each to its field type. It then loads the all-categories
 * label from the source view's resources. unbind nulls the view fields and may run only once.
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

public class HorGridListCategoriesHolder_ViewBinding implements Unbinder {
  private HorGridListCategoriesHolder target;

  @UiThread
  public HorGridListCategoriesHolder_ViewBinding(HorGridListCategoriesHolder target,
                                                 View source) {
    this.target = target;

    // The quoted field name appears in Butter Knife's error if this id is missing or bound to
    // another view type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.cil_title_tv,
        "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cil_rv,
        "field 'mRecyclerView'", RecyclerView.class);
    target.mShowAllTv = Utils.findRequiredViewAsType(source, R.id.cil_all_tv,
        "field 'mShowAllTv'", TextView.class);
    target.mShowAllBtn = Utils.findRequiredViewAsType(source, R.id.cil_all_btn,
        "field 'mShowAllBtn'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // Read through the source view's context, so it matches that context's resource configuration.
    target.mAllCategories = res.getString(R.string.all_categories);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorGridListCategoriesHolder target = this.target;
    // target doubles as a once-only flag: it is nulled on the first unbind, and any later call
    // throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only view references are cleared; mAllCategories keeps its string.
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mShowAllTv = null;
    target.mShowAllBtn = null;
  }
}
