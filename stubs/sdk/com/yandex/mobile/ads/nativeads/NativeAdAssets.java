// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: see nativeads/NativeAdLoader.
package com.yandex.mobile.ads.nativeads;

public class NativeAdAssets {

    String mTitle;
    NativeAdImage mImage;

    public NativeAdImage getImage() {
        return mImage;
    }
}
