// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: see nativeads/NativeAdLoader.
package com.yandex.mobile.ads.nativeads;

public class NativeAdLoaderConfiguration {

    final String mBlockId;
    final boolean mLoadImagesAutomatically;
    final String mImageSizes;

    private NativeAdLoaderConfiguration(Builder builder) {
        mBlockId = builder.mBlockId;
        mLoadImagesAutomatically = builder.mLoadImagesAutomatically;
        mImageSizes = builder.mImageSizes;
    }

    public static class Builder {
        private final String mBlockId;
        private final boolean mLoadImagesAutomatically;
        private String mImageSizes;

        public Builder(String blockId, boolean loadImagesAutomatically) {
            mBlockId = blockId;
            mLoadImagesAutomatically = loadImagesAutomatically;
        }

        public Builder setImageSizes(String imageSizes) {
            mImageSizes = imageSizes;
            return this;
        }

        public NativeAdLoaderConfiguration build() {
            return new NativeAdLoaderConfiguration(this);
        }
    }
}
