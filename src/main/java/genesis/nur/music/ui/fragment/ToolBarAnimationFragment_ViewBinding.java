/*
 * Fills the four view fields that ToolBarAnimationFragment animates from the inflated layout: the
 * list, the play holder, the toolbar holder and the animated play button. unbind sets them back to
 * null. Every lookup is required, so a layout missing one of these ids fails while binding instead
 * of later during scrolling.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;
import genesis.nur.music.ui.widget.StatefulRecyclerView;

public class ToolBarAnimationFragment_ViewBinding implements Unbinder {
  private ToolBarAnimationFragment target;

  @UiThread
  public ToolBarAnimationFragment_ViewBinding(ToolBarAnimationFragment target, View source) {
    this.target = target;

    target.mScroll = Utils.findRequiredViewAsType(source, R.id.page_rv, "field 'mScroll'", StatefulRecyclerView.class);
    target.mPlayHolder = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'mPlayHolder'", FrameLayout.class);
    target.mToolBarHolder = Utils.findRequiredViewAsType(source, R.id.toolbar_holder, "field 'mToolBarHolder'", RelativeLayout.class);
    target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.play_animated_btn, "field 'mPlayBtn'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolBarAnimationFragment target = this.target;
    // A second unbind fails here, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScroll = null;
    target.mPlayHolder = null;
    target.mToolBarHolder = null;
    target.mPlayBtn = null;
  }
}
