/*
 * Connects a SupportScreenPreviewRecyclerHolder to its cover and remove icon and reads the common
 * padding in pixels. The holder then uses that padding to size its whole row.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class RecyclerHolder$SupportScreenPreviewRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.SupportScreenPreviewRecyclerHolder target;

  @UiThread
  public RecyclerHolder$SupportScreenPreviewRecyclerHolder_ViewBinding(
      RecyclerHolder.SupportScreenPreviewRecyclerHolder target, View source) {
    this.target = target;

    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    // The remove icon is only bound here; no listener is attached to it in this class.
    target.removeIv = Utils.findRequiredViewAsType(source, R.id.remove_iv, "field 'removeIv'", AppCompatImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The padding is needed before the holder's constructor body computes the row width from it.
    target.commonPadding = res.getDimensionPixelSize(R.dimen.common_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.SupportScreenPreviewRecyclerHolder target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.removeIv = null;
  }
}
