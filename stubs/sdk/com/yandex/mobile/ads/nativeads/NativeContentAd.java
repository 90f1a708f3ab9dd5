// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: see nativeads/NativeAdLoader.
package com.yandex.mobile.ads.nativeads;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NativeContentAd {

    private final NativeAdAssets mAssets = new NativeAdAssets();
    private final String mImageSizes;
    private final List<NativeAdImageLoadingListener> mImageListeners = new ArrayList<>();

    NativeContentAd(String title, String imageSizes) {
        mAssets.mTitle = title;
        mImageSizes = imageSizes;
    }

    public NativeAdAssets getAdAssets() {
        return mAssets;
    }

    public void addImageLoadingListener(NativeAdImageLoadingListener listener) {
        mImageListeners.add(listener);
    }

    /** Makes the image on the main looper, then tells the listeners added by then. */
    public void loadImages() {
        new Handler(Looper.getMainLooper()).post(() -> {
            makeImage();
            for (NativeAdImageLoadingListener l : new ArrayList<>(mImageListeners)) l.onFinishLoadingImages();
        });
    }

    void makeImage() {
        if (mImageSizes == null || mAssets.mImage != null) return;
        int side = "small".equals(mImageSizes) ? 100 : 300;
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        mAssets.mImage = new NativeAdImage(bitmap);
    }

    /** Puts the ad's title and image into the binder's views; a binder without a title view fails. */
    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        if (binder.mTitleView == null) throw new NativeAdException("no title view");
        binder.mTitleView.setText(mAssets.mTitle);
        // The stand-in's ads have a title only: the other text views are cleared.
        for (TextView v : new TextView[]{binder.mBodyView, binder.mAgeView, binder.mSponsoredView, binder.mWarningView})
            if (v != null) v.setText("");
        if (binder.mMediaView != null && mAssets.mImage != null) binder.mMediaView.setImageBitmap(mAssets.mImage.getBitmap());
    }
}
