/*
 * Connects a VerticalGenreRecyclerHolder to its six views, two colors and two pixel dimensions.
 * The holder's expand and collapse animation depends on all of them. unbind clears the views.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

import org.apmem.tools.layouts.FlowLayout;

public class RecyclerHolder$VerticalGenreRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.VerticalGenreRecyclerHolder target;

  @UiThread
  public RecyclerHolder$VerticalGenreRecyclerHolder_ViewBinding(
      RecyclerHolder.VerticalGenreRecyclerHolder target, View source) {
    this.target = target;

    // All six ids must be present, including the arrow and the animated container, or binding
    // throws.
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.genreTv = Utils.findRequiredViewAsType(source, R.id.genre_tv, "field 'genreTv'", TextView.class);
    target.childTv = Utils.findRequiredViewAsType(source, R.id.child_tv, "field 'childTv'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.expand_arrow_iv, "field 'arrowIv'", AppCompatImageView.class);
    target.animHolder = Utils.findRequiredViewAsType(source, R.id.genre_anim_holder, "field 'animHolder'", LinearLayout.class);
    // The tag container is a FlowLayout from the org.apmem layouts library, so the row layout must
    // declare that type for this id.
    target.genreTl = Utils.findRequiredViewAsType(source, R.id.genre_tl, "field 'genreTl'", FlowLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The colors are resolved through ContextCompat, and the dimensions through Resources, both
    // from the row's Context.
    target.steel = ContextCompat.getColor(context, R.color.steel);
    // The field named yellow holds genre_tag_bkgnd_color; the holder uses it to tint the arrow
    // while collapsing.
    target.yellow = ContextCompat.getColor(context, R.color.genre_tag_bkgnd_color);
    target.iVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    // This uses the small cover size, unlike the horizontal genre row, which reads
    // cover_size_large.
    target.iVCoverSize = res.getDimensionPixelSize(R.dimen.cover_size_small);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.VerticalGenreRecyclerHolder target = this.target;
    // Only view references are cleared; the color and dimension ints stay set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.genreTv = null;
    target.childTv = null;
    target.arrowIv = null;
    target.animHolder = null;
    target.genreTl = null;
  }
}
