// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: see nativeads/NativeAdLoader.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.TextView;

public class NativeAdViewBinder {

    TextView mAgeView, mBodyView, mSponsoredView, mTitleView, mWarningView;
    MediaView mMediaView;

    public static class Builder {
        private final NativeAdViewBinder mBinder = new NativeAdViewBinder();

        /**
         * This stub drops the ad view passed in, unlike the Yandex SDK, whose builder keeps it as
         * the view the ad is bound to.
         */
        public Builder(View nativeAdView) {
        }

        public Builder setAgeView(TextView view) {
            mBinder.mAgeView = view;
            return this;
        }

        public Builder setBodyView(TextView view) {
            mBinder.mBodyView = view;
            return this;
        }

        public Builder setMediaView(MediaView view) {
            mBinder.mMediaView = view;
            return this;
        }

        public Builder setSponsoredView(TextView view) {
            mBinder.mSponsoredView = view;
            return this;
        }

        public Builder setTitleView(TextView view) {
            mBinder.mTitleView = view;
            return this;
        }

        public Builder setWarningView(TextView view) {
            mBinder.mWarningView = view;
            return this;
        }

        public NativeAdViewBinder build() {
            return mBinder;
        }
    }
}
