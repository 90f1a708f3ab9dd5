/*
 * Binds the fragment's cover ImageView and cover height dimension from the inflated layout, and
 * clears the view reference on unbind.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class PlayerPageFragment_ViewBinding implements Unbinder {
  private PlayerPageFragment target;

  @UiThread
  public PlayerPageFragment_ViewBinding(PlayerPageFragment target, View source) {
    this.target = target;

    // Throws if the layout has no cover_iv view of type ImageView.
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
    target.mCoverSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.player_cover_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerPageFragment target = this.target;
    // A second unbind throws; only mCoverIv is cleared, while mCoverSize keeps its value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverIv = null;
  }
}
