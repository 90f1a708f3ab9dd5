// Stand-in for the Yandex Mobile Ads SDK, which no registry serves. There is no ad server: a load
// delivers, on the main looper, a plain content ad made from the request: its title is the ad
// unit id, its image a plain bitmap of the requested size ("small" or any other size; no size
// asked, no image). An empty ad unit id asks for no ad: the load fails with onAdFailedToLoad.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;

public class NativeAdLoader {

    private static final int INVALID_REQUEST = 1;

    public interface OnLoadListener {
        void onAdFailedToLoad(AdRequestError error);

        void onAppInstallAdLoaded(NativeAppInstallAd ad);

        void onContentAdLoaded(NativeContentAd ad);
    }

    public interface OnImageAdLoadListener extends OnLoadListener {
        void onImageAdLoaded(NativeImageAd ad);
    }

    private final NativeAdLoaderConfiguration mConfig;
    private OnLoadListener mListener;

    public NativeAdLoader(Context context, NativeAdLoaderConfiguration config) {
        mConfig = config;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener == null) return;
            if (mConfig.mBlockId == null || mConfig.mBlockId.isEmpty()) {
                mListener.onAdFailedToLoad(new AdRequestError(INVALID_REQUEST, "empty ad unit id"));
                return;
            }
            NativeContentAd ad = new NativeContentAd(mConfig.mBlockId, mConfig.mImageSizes);
            if (mConfig.mLoadImagesAutomatically) ad.makeImage();
            mListener.onContentAdLoaded(ad);
        });
    }
}
