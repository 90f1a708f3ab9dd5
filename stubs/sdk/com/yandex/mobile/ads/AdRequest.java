// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: see nativeads/NativeAdLoader.
package com.yandex.mobile.ads;

public class AdRequest {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
