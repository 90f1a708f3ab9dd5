/*
 * Connects a WelcomeFragment to its layout. It fills the fragment's view fields, sends auth-button
 * clicks to onOpenAuthClick, and copies the string arrays, dot padding and dot drawables from
 * resources. unbind clears the view fields and the button's listener, and may be called only once.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  /**
   * Held only so unbind can detach the auth button's click listener, because the fragment has no
   * field for that button.
   */
  private View view2131296764;

  @UiThread
  public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    // Found as a plain View with no cast, because the fragment declares mPlaceHolder as View.
    target.mPlaceHolder = Utils.findRequiredView(source, R.id.place_holder, "field 'mPlaceHolder'");
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogo'", ImageView.class);
    target.mWelcomePager = Utils.findRequiredViewAsType(source, R.id.welcome_pager, "field 'mWelcomePager'", ViewPager.class);
    target.mPagerPointersContainer = Utils.findRequiredViewAsType(source, R.id.pager_pointers, "field 'mPagerPointersContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.open_auth_btn, "method 'onOpenAuthClick'");
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenAuthClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWelcomeTitles = res.getStringArray(R.array.welcome_titles);
    target.mWelcomeMessages = res.getStringArray(R.array.welcome_messages);
    target.mPointPadding = res.getDimensionPixelSize(R.dimen.common_padding);
    // ContextCompat.getDrawable loads the drawable with the context's theme, consistently across
    // API levels.
    target.mPagerPoint = ContextCompat.getDrawable(context, R.drawable.pager_point);
    target.mCurrentPagerPoint = ContextCompat.getDrawable(context, R.drawable.pager_current_point);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFragment target = this.target;
    // A repeated unbind fails here. Resource values stay on the fragment; only the views are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mPlaceHolder = null;
    target.mLogo = null;
    target.mWelcomePager = null;
    target.mPagerPointersContainer = null;

    view2131296764.setOnClickListener(null);
    view2131296764 = null;
  }
}
