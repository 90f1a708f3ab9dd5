/*
 * Binds OnBoardingArtistHolder to its item view. The constructor finds the cover, name, heart and
 * like-overlay views by id; each lookup fails if the id is absent or the view has another type. It
 * also reads common_padding as whole pixels. unbind may run once, and a second call throws
 * IllegalStateException.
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

public class OnBoardingArtistHolder_ViewBinding implements Unbinder {
  private OnBoardingArtistHolder target;

  @UiThread
  public OnBoardingArtistHolder_ViewBinding(OnBoardingArtistHolder target, View source) {
    this.target = target;

    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mHeartIv = Utils.findRequiredViewAsType(source, R.id.heart_iv, "field 'mHeartIv'", AppCompatImageView.class);
    target.mActionLikeHolder = Utils.findRequiredViewAsType(source, R.id.action_like_holder, "field 'mActionLikeHolder'", FrameLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize gives whole pixels, and the holder's tile-size arithmetic uses this
    // value.
    target.mCommonPadding = res.getDimensionPixelSize(R.dimen.common_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingArtistHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four view references are cleared; the padding value stays in the holder.
    target.mCoverIv = null;
    target.mNameTv = null;
    target.mHeartIv = null;
    target.mActionLikeHolder = null;
  }
}
