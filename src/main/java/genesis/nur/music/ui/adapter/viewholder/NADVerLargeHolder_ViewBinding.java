/*
 * Binds the large holder's view fields to the views in the item by id and type, and clears them on
 * unbind. Unlike the small holder's binder, it reads no dimension resources. unbind can succeed
 * only once per binding.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.AdIconView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import genesis.nur.music.R;

public class NADVerLargeHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a later call sees null and throws.
   */
  private NADVerLargeHolder target;

  @UiThread
  public NADVerLargeHolder_ViewBinding(NADVerLargeHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing or the view has
    // another type.
    target.nadFbContainer = Utils.findRequiredViewAsType(source, R.id.nad_fb_container, "field 'nadFbContainer'", RelativeLayout.class);
    target.nativeAdMediaContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_media_container, "field 'nativeAdMediaContainer'", CardView.class);
    target.nativeAdIcon = Utils.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'nativeAdIcon'", AdIconView.class);
    target.nativeAdChoiceContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_choices_container, "field 'nativeAdChoiceContainer'", FrameLayout.class);
    target.nativeAdTitle = Utils.findRequiredViewAsType(source, R.id.native_ad_title, "field 'nativeAdTitle'", TextView.class);
    target.nativeAdCallToAction = Utils.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'nativeAdCallToAction'", Button.class);
    target.nadMopubContainer = Utils.findRequiredViewAsType(source, R.id.nad_mopub_container, "field 'nadMopubContainer'", RelativeLayout.class);
    target.nadYandexContainer = Utils.findRequiredViewAsType(source, R.id.nad_yandex_container, "field 'nadYandexContainer'", RelativeLayout.class);
    target.nadAdmobContainer = Utils.findRequiredViewAsType(source, R.id.nad_admob_container, "field 'nadAdmobContainer'", UnifiedNativeAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first, so a repeated call fails fast and does not
    // clear the fields a second time.
    NADVerLargeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's view references are released so it no longer keeps the item's views.
    target.nadFbContainer = null;
    target.nativeAdMediaContainer = null;
    target.nativeAdIcon = null;
    target.nativeAdChoiceContainer = null;
    target.nativeAdTitle = null;
    target.nativeAdCallToAction = null;
    target.nadMopubContainer = null;
    target.nadYandexContainer = null;
    target.nadAdmobContainer = null;
  }
}
