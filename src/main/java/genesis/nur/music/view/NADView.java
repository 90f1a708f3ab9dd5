/*
 * Declares one initializer for each native ad SDK type (Google, Facebook, MoPub and Yandex) plus
 * an empty state. The MoPub NativeAd is fully qualified because the imported Facebook class has
 * the same simple name.
 */
package genesis.nur.music.view;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.yandex.mobile.ads.nativeads.NativeContentAd;

public interface NADView {

    void initAdmobNAD(UnifiedNativeAd nativeAppInstallAd);
    void initFbNAD(NativeAd nad);
    void initMopubNAD(com.mopub.nativeads.NativeAd nativeAd);
    void initYandexNAD(NativeContentAd nativeContentAd);

    void initEmptyState();
}
