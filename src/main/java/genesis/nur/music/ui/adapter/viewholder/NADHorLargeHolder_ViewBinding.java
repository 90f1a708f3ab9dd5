/*
 * Binds the large ad holder to its item view. The constructor finds each view by id, checks its
 * type, assigns it to the holder and reads the cover width dimension in whole pixels. unbind nulls
 * the view fields and the back reference, and may run only once.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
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

public class NADHorLargeHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private NADHorLargeHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view is of another type, naming the
   * field in its message.
   */
  @UiThread
  public NADHorLargeHolder_ViewBinding(NADHorLargeHolder target, View source) {
    this.target = target;

    target.nadFbContainer = Utils.findRequiredViewAsType(source, R.id.nad_fb_container, "field 'nadFbContainer'", RelativeLayout.class);
    target.nativeAdMediaContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_media_container, "field 'nativeAdMediaContainer'", CardView.class);
    target.nativeAdIcon = Utils.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'nativeAdIcon'", AdIconView.class);
    target.nativeAdChoiceContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_choices_container, "field 'nativeAdChoiceContainer'", FrameLayout.class);
    target.nativeAdTitle = Utils.findRequiredViewAsType(source, R.id.native_ad_title, "field 'nativeAdTitle'", TextView.class);
    target.nativeAdCallToAction = Utils.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'nativeAdCallToAction'", Button.class);
    target.nadMopubContainer = Utils.findRequiredViewAsType(source, R.id.nad_mopub_container, "field 'nadMopubContainer'", RelativeLayout.class);
    target.nadYandexContainer = Utils.findRequiredViewAsType(source, R.id.nad_yandex_container, "field 'nadYandexContainer'", RelativeLayout.class);
    target.nadAdmobContainer = Utils.findRequiredViewAsType(source, R.id.nad_admob_container, "field 'nadAdmobContainer'", UnifiedNativeAdView.class);
    Context context = source.getContext();
    // The cover width is rounded to whole pixels, and the holder later applies it directly as the
    // item view's width.
    target.width = context.getResources().getDimensionPixelSize(
      R.dimen.is_cover_width);
  }

  @Override
  @CallSuper
  public void unbind() {
    NADHorLargeHolder target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the width value stays on the holder.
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
