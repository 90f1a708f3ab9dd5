/*
 * Connects NetworkConnectionPopUp to its inflated layout: the title and description views,
 * debounced click listeners for the settings button and close label, and nine message strings read
 * from resources. The constructor runs when the fragment calls ButterKnife.bind, and unbind
 * reverses only the view parts, so the strings stay set. Each required lookup throws, naming the
 * field or method, if the id is missing or the view has another type.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class NetworkConnectionPopUp_ViewBinding implements Unbinder {
  private NetworkConnectionPopUp target;

  private View goSettingsBtnView;
  private View closeTvView;

  @UiThread
  public NetworkConnectionPopUp_ViewBinding(final NetworkConnectionPopUp target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
    View view;
    // The local view variable is reused for each clickable view; the field copy is what unbind
    // later uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.go_settings_btn, "method 'onGoToSettingsClick'");
    goSettingsBtnView = view;
    // The debouncing listener ignores repeat clicks until the current one is handled, so one tap
    // reaches the presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onBackClick'");
    closeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings come from the source view's context, so they follow that context's locale and
    // configuration at bind time.
    target.mNoInternetConnection = res.getString(R.string.no_internet_connection);
    target.mNoWifiConnection = res.getString(R.string.no_wifi_connection);
    target.mDownloadingRestrictionMsg = res.getString(R.string.downloading_restricted);
    target.mListeningRestrictionMsg = res.getString(R.string.listening_restricted);
    target.mWifiDownloadingRestrictionMsg = res.getString(R.string.download_only_wifi);
    target.mWifiListeningRestrictionMsg = res.getString(R.string.listen_only_wifi);
    target.mOfflineDownloadingRestrictionMsg = res.getString(R.string.downloading_unavailable_offline);
    target.mOfflineListeningRestrictionMsg = res.getString(R.string.listening_unavailable_offline);
    target.mOfflineAddingToQueueRestrictionMsg = res.getString(R.string.adding_to_queue_unavailable_offline);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkConnectionPopUp target = this.target;
    // Clearing target first makes unbind single-use; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mDescriptionTv = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // fragment.
    goSettingsBtnView.setOnClickListener(null);
    goSettingsBtnView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;
  }
}
