/*
 * Binds the tag text of a SearchTagRecyclerHolder and clears it on unbind.
 */
package genesis.nur.music.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class RecyclerHolder$SearchTagRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.SearchTagRecyclerHolder target;

  @UiThread
  public RecyclerHolder$SearchTagRecyclerHolder_ViewBinding(RecyclerHolder.SearchTagRecyclerHolder target,
      View source) {
    this.target = target;

    // The view is found by name_tv and stored as searchTagTv; binding fails if the layout lacks
    // that id.
    target.searchTagTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'searchTagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.SearchTagRecyclerHolder target = this.target;
    // unbind is one-shot: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTagTv = null;
  }
}
