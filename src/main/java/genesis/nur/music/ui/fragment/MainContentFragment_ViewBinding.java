/*
 * Fills MainContentFragment's view and string fields from the inflated root and links the retry
 * button to onUpdateClick. The constructor does all lookups at once, and unbind reverses the view
 * part: it clears the view fields and the button's listener and marks the binding as used up. The
 * string fields are left in place by unbind, since they hold no views.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class MainContentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the binding as cleared.
   */
  private MainContentFragment target;

  /**
   * Kept only so unbind can remove the click listener from the retry button.
   */
  private View viewSource;

  @UiThread
  public MainContentFragment_ViewBinding(final MainContentFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is not found in the
    // layout.
    target.mMainFeeds = Utils.findRequiredViewAsType(source, R.id.main_feeds, "field 'mMainFeeds'", RecyclerView.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    // One lookup serves both the button field and its click method, which is why the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.update_btn, "field 'mUpdateBtn' and method 'onUpdateClick'");
    target.mUpdateBtn = Utils.castView(view, R.id.update_btn, "field 'mUpdateBtn'", AppCompatButton.class);
    viewSource = view;
    // A debouncing listener drops repeat clicks that arrive in quick succession, so one tap asks
    // for one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    // Strings come from the resources of the root view's context, read once at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mConnectivityErrorTitle = res.getString(R.string.connectivity_error_title);
    target.mConnectivityErrorMessage = res.getString(R.string.connectivity_error_message);
    target.mOfflineErrorTitle = res.getString(R.string.offline_error_title);
    target.mOfflineErrorMessage = res.getString(R.string.offline_error_message);
    target.mUnknownErrorTitle = res.getString(R.string.unknown_error_title);
    target.mUnknownErrorMessage = res.getString(R.string.unknown_error_message);
    target.mUpdate = res.getString(R.string.update);
    target.mOnline = res.getString(R.string.online);
    target.mMobileConnectionMsg = res.getString(R.string.mobile_connection_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainContentFragment target = this.target;
    // A second unbind throws instead of failing later on the already-cleared listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainFeeds = null;
    target.mErrorContainer = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;
    target.mUpdateBtn = null;

    // Removing the listener drops the view's reference back to the fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
