// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: see nativeads/NativeAdLoader. The stand-in never delivers this kind of ad.
package com.yandex.mobile.ads.nativeads;

public interface NativeAppInstallAd {
}
