/*
 * Binds the grid ad holder to its item view. The constructor finds each view by id, checks its
 * type, stores it in the holder's fields and reads the large padding dimension in whole pixels.
 * unbind nulls the view fields and the back reference, and may run only once.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.AdIconView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import genesis.nur.music.R;

public class NADHorGridHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private NADHorGridHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or has another type; the quoted
   * field name appears in that error.
   */
  @UiThread
  public NADHorGridHolder_ViewBinding(NADHorGridHolder target, View source) {
    this.target = target;

    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", AppCompatImageView.class);
    target.nadFbContainer = Utils.findRequiredViewAsType(source, R.id.nad_fb_container, "field 'nadFbContainer'", RelativeLayout.class);
    target.nadFbMediaContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_fb_media_container, "field 'nadFbMediaContainer'", CardView.class);
    target.nativeAdIcon = Utils.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'nativeAdIcon'", AdIconView.class);
    target.nativeAdChoiceContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_choices_container, "field 'nativeAdChoiceContainer'", FrameLayout.class);
    target.nativeAdCallToAction = Utils.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'nativeAdCallToAction'", Button.class);
    target.nadMopubContainer = Utils.findRequiredViewAsType(source, R.id.nad_mopub_container, "field 'nadMopubContainer'", RelativeLayout.class);
    target.nativeAdCoverContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_cover_container, "field 'nativeAdCoverContainer'", CardView.class);
    target.nadYandexContainer = Utils.findRequiredViewAsType(source, R.id.nad_yandex_container, "field 'nadYandexContainer'", RelativeLayout.class);
    target.nadAdmobContainer = Utils.findRequiredViewAsType(source, R.id.nad_admob_container, "field 'nadAdmobContainer'", UnifiedNativeAdView.class);
    // Dimensions are read from the source view's context, converted to pixels by
    // getDimensionPixelSize.
    Context context = source.getContext();
    target.mCommonPaddingLarge = context.getResources().getDimensionPixelSize(
      R.dimen.common_padding_large);
  }

  @Override
  @CallSuper
  public void unbind() {
    NADHorGridHolder target = this.target;
    // A second unbind throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; mCommonPaddingLarge, a primitive, keeps its value.
    target.placeHolder = null;
    target.nadFbContainer = null;
    target.nadFbMediaContainer = null;
    target.nativeAdIcon = null;
    target.nativeAdChoiceContainer = null;
    target.nativeAdCallToAction = null;
    target.nadMopubContainer = null;
    target.nativeAdCoverContainer = null;
    target.nadYandexContainer = null;
    target.nadAdmobContainer = null;
  }
}
