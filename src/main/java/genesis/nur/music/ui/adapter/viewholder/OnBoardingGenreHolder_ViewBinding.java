/*
 * Binds OnBoardingGenreHolder to its item view. The constructor looks up the cover, name, heart
 * and like-overlay views, and each lookup fails if the id is absent or the view has another type.
 * It reads the corner radius and common padding as whole pixels. unbind may run once; a second
 * call throws IllegalStateException.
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

public class OnBoardingGenreHolder_ViewBinding implements Unbinder {
  private OnBoardingGenreHolder target;

  @UiThread
  public OnBoardingGenreHolder_ViewBinding(OnBoardingGenreHolder target, View source) {
    this.target = target;

    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
    target.mGenreNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mGenreNameTv'", TextView.class);
    target.mHeartIv = Utils.findRequiredViewAsType(source, R.id.heart_iv, "field 'mHeartIv'", AppCompatImageView.class);
    target.mActionLikeHolder = Utils.findRequiredViewAsType(source, R.id.action_like_holder, "field 'mActionLikeHolder'", FrameLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The corner radius rounds the cover image, and the padding feeds the holder's tile-size
    // arithmetic.
    target.mIVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    target.mCommonPadding = res.getDimensionPixelSize(R.dimen.common_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingGenreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the two dimension ints keep their values.
    target.mCoverIv = null;
    target.mGenreNameTv = null;
    target.mHeartIv = null;
    target.mActionLikeHolder = null;
  }
}
