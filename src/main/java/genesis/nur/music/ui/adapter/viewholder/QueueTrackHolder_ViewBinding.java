/*
 * Finds the queue row's required views in the inflated source view, casts each to its expected
 * type and stores them in a QueueTrackHolder, along with two pixel sizes read from dimension
 * resources. The constructor does all the binding. unbind clears only the view fields and may be
 * called once; a second call throws.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class QueueTrackHolder_ViewBinding implements Unbinder {
  private QueueTrackHolder target;

  @UiThread
  public QueueTrackHolder_ViewBinding(QueueTrackHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.playerActionBackgroundContainer = Utils.findRequiredViewAsType(source, R.id.playable_background_container, "field 'playerActionBackgroundContainer'", FrameLayout.class);
    target.playerActionBackground = Utils.findRequiredView(source, R.id.playable_background, "field 'playerActionBackground'");
    target.trackTv = Utils.findRequiredViewAsType(source, R.id.track_name_tv, "field 'trackTv'", TextView.class);
    target.artistTv = Utils.findRequiredViewAsType(source, R.id.artist_name_tv, "field 'artistTv'", TextView.class);
    target.dragIcon = Utils.findRequiredViewAsType(source, R.id.drag_icon, "field 'dragIcon'", AppCompatImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current display, so
    // these ints are pixels, not dp.
    target.iVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    target.iVCoverSize = res.getDimensionPixelSize(R.dimen.cover_size_small);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueueTrackHolder target = this.target;
    // Clearing target before the fields makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two dimension ints are left as they are; only view references are dropped.
    target.coverIv = null;
    target.playerActionBackgroundContainer = null;
    target.playerActionBackground = null;
    target.trackTv = null;
    target.artistTv = null;
    target.dragIcon = null;
  }
}
