/*
 * Fills MyMusicFragment's toolbar, tab layout and view pager fields from the inflated root and
 * loads its three title strings from resources; ButterKnife.bind creates this object and unbind
 * clears the view fields again. Each lookup is required, so a missing id or a view of the wrong
 * type throws at bind time instead of leaving a null field.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import genesis.nur.music.R;

public class MyMusicFragment_ViewBinding implements Unbinder {
  private MyMusicFragment target;

  @UiThread
  public MyMusicFragment_ViewBinding(MyMusicFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read once from the source view's context and are left set on unbind.
    target.mTitle = res.getString(R.string.my_music);
    target.mFavorite = res.getString(R.string.favorite);
    target.mDownloaded = res.getString(R.string.downloaded);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMusicFragment target = this.target;
    // Clearing target first makes the binding single-use; a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
