/*
 * Connects a HorizontalGenreRecyclerHolder to its cover and genre views and reads two pixel
 * dimensions from resources. unbind releases the views.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class RecyclerHolder$HorizontalGenreRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.HorizontalGenreRecyclerHolder target;

  @UiThread
  public RecyclerHolder$HorizontalGenreRecyclerHolder_ViewBinding(
      RecyclerHolder.HorizontalGenreRecyclerHolder target, View source) {
    this.target = target;

    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.genreTv = Utils.findRequiredViewAsType(source, R.id.genre_tv, "field 'genreTv'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both values are rounded to whole pixels by getDimensionPixelSize.
    target.iVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    // This uses the large cover size, whereas the vertical genre rows read cover_size_small.
    target.iVCoverSize = res.getDimensionPixelSize(R.dimen.cover_size_large);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.HorizontalGenreRecyclerHolder target = this.target;
    // A repeated unbind throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.genreTv = null;
  }
}
