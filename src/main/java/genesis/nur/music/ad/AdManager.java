/*
 * Loads native ads from four ad libraries (Facebook Audience Network, MoPub, Yandex and AdMob),
 * with a cache reached through AdInteractor in front of each network. Each public fetch method
 * first asks the cache for the key adId + pn with slot pc. If the lookup fails, the ad is loaded
 * from the network. A hit is checked for age and provider: a fresh hit from the same provider is
 * dispatched at once, a stale one is removed and then reloaded, and one from another provider is
 * reloaded without removal. A network success is cached with the current UTC time and dispatched
 * only after caching calls back, while every load failure reaches failCallback as a bare
 * Exception.
 */
package genesis.nur.music.ad;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdLoaderConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAppInstallAd;
import com.yandex.mobile.ads.nativeads.NativeContentAd;
import com.yandex.mobile.ads.nativeads.NativeImageAd;

import genesis.nur.music.domain.NADDTO;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.utils.Dispatcher;
import genesis.nur.music.utils.ad.AdProvider;

import java.util.Calendar;
import java.util.TimeZone;

public class AdManager {

    /**
     * Maximum age of a cached ad: 30 × 60 × 1000 = 1,800,000 ms, compared against epoch
     * milliseconds in each expiry check.
     */
    private static final long CACHE_EXPIRATION_TIME = 30 * 60 * 1000; // 30 minutes

    /**
     * Android context passed to every network loader this class creates.
     */
    Context context;

    /**
     * Every cache read, write and removal goes through this, and each call takes callbacks that
     * continue the fetch.
     */
    AdInteractor adInteractor;

    public AdManager(Context context, AdInteractor adInteractor) {
        this.context = context;
        this.adInteractor = adInteractor;
    }

    /**
     * Any throwable from the cache lookup is dropped and turned into a network load, so
     * failCallback never sees cache errors.
     */
    public void fetchFbNativeAd(String adId, String pn, int pc, Dispatcher<NativeAd> dispatcher, Dispatcher<Exception> failCallback) {
        adInteractor.fetchNADFromCache(adId + pn, pc,
                naddto -> fetchFbNADFromCacheSuccess(naddto, adId, pn, pc, dispatcher, failCallback),
                throwable -> fetchFbNativeAdRemote(adId, pn, pc, dispatcher, failCallback));
    }

    private void fetchFbNADFromCacheSuccess(NADDTO naddto, String adId, String pn, int pc, Dispatcher<NativeAd> dispatcher, Dispatcher<Exception> failCallback) {
        // The comparison is strict, so an entry exactly 1,800,000 ms old is still fresh. For
        // example, stored 1,000,000 and now 2,800,001 gives 2,800,000 < 2,800,001, so the entry is
        // removed, and only once removal calls back is a network load started.
        if (naddto.getTimestamp() + CACHE_EXPIRATION_TIME < Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis())
            // ad expired
            adInteractor.removeNADFromCache(adId + pn, pc,
                    () -> fetchFbNativeAdRemote(adId, pn, pc, dispatcher, failCallback));
        else {
            // The same key can hold an ad from another provider, and casting that object to
            // NativeAd would fail, so a provider mismatch falls through to a network load.
            if (AdProvider.FACEBOOK.toString().equals(naddto.getProvider()))
                dispatcher.dispatch((NativeAd) naddto.getNad());
            else
                fetchFbNativeAdRemote(adId, pn, pc, dispatcher, failCallback);
        }
    }

    /**
     * Builds a fresh NativeAd on each call and starts loading; this returns before any listener
     * callback runs, so results arrive only through dispatcher or failCallback.
     */
    private void fetchFbNativeAdRemote(String adId, String pn, int pc, Dispatcher<NativeAd> dispatcher, Dispatcher<Exception> failCallback) {
        NativeAd nad = new NativeAd(context, adId);
        nad.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                failCallback.dispatch(new Exception());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores load callbacks for any ad other than the one created in this call.
                if (nad != ad) return;
                // The dispatcher runs inside the cacheNAD callback, so the caller receives the ad
                // only after the write completes.
                adInteractor.cacheNAD(adId + pn, pc, createNADDTO(AdProvider.FACEBOOK.toString(), nad),
                        () -> dispatcher.dispatch(nad));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // MediaCacheFlag.NONE loads the ad without asking the SDK to precache its media.
        nad.loadAd(NativeAdBase.MediaCacheFlag.NONE);
    }

    /**
     * Same cache-first flow as the Facebook fetch; viewBinder is used only on a network load, to
     * build the renderer.
     */
    public void fetchMopubNativeAd(String adId, String pn, int pc, ViewBinder viewBinder, Dispatcher<com.mopub.nativeads.NativeAd> dispatcher, Dispatcher<Exception> failCallback) {
        adInteractor.fetchNADFromCache(adId + pn, pc,
                naddto -> fetchMopubNADFromCacheSuccess(naddto, adId, pn, pc, viewBinder, dispatcher, failCallback),
                throwable -> fetchMopubNativeAdRemote(adId, pn, pc, viewBinder, dispatcher, failCallback));
    }

    /**
     * Same expiry and provider rules as the Facebook path, with MOPUB as the provider that may be
     * dispatched from cache.
     */
    private void fetchMopubNADFromCacheSuccess(NADDTO naddto, String adId, String pn, int pc, ViewBinder viewBinder, Dispatcher<com.mopub.nativeads.NativeAd> dispatcher, Dispatcher<Exception> failCallback) {
        if (naddto.getTimestamp() + CACHE_EXPIRATION_TIME < Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis())
            // ad expired
            adInteractor.removeNADFromCache(adId + pn, pc,
                    () -> fetchMopubNativeAdRemote(adId, pn, pc, viewBinder, dispatcher, failCallback));
        else {
            if (AdProvider.MOPUB.toString().equals(naddto.getProvider()))
                dispatcher.dispatch((com.mopub.nativeads.NativeAd) naddto.getNad());
            else
                fetchMopubNativeAdRemote(adId, pn, pc, viewBinder, dispatcher, failCallback);
        }
    }

    private void fetchMopubNativeAdRemote(String adId, String pn, int pc, ViewBinder viewBinder, Dispatcher<com.mopub.nativeads.NativeAd> dispatcher, Dispatcher<Exception> failCallback) {
        // The network listener is fixed at construction: a load is cached, then dispatched, and a
        // failure reports a bare Exception whose error code is not passed on.
        MoPubNative mpn = new MoPubNative(context, adId, new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {
                adInteractor.cacheNAD(adId + pn, pc, createNADDTO(AdProvider.MOPUB.toString(), nativeAd),
                        () -> dispatcher.dispatch(nativeAd));
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                failCallback.dispatch(new Exception());
            }
        });
        // The renderer is registered before makeRequest, so it is in place when the request is
        // made.
        mpn.registerAdRenderer(new MoPubStaticNativeAdRenderer(viewBinder));
        mpn.makeRequest();
    }

    /**
     * imageSizes only reaches the loader configuration when a network load is needed.
     */
    public void fetchYandexNativeAd(String adId, String pn, int pc, String imageSizes, Dispatcher<NativeContentAd> dispatcher, Dispatcher<Exception> failCallback) {
        adInteractor.fetchNADFromCache(adId + pn, pc,
                naddto -> fetchYandexNADFromCacheSuccess(naddto, adId, pn, pc, imageSizes, dispatcher, failCallback),
                throwable -> fetchYandexNativeAdRemote(adId, pn, pc, imageSizes, dispatcher, failCallback));
    }

    /**
     * Same expiry and provider rules, with YANDEX as the provider allowed from cache; the cached
     * object is cast to NativeContentAd.
     */
    private void fetchYandexNADFromCacheSuccess(NADDTO naddto, String adId, String pn, int pc, String imageSizes, Dispatcher<NativeContentAd> dispatcher, Dispatcher<Exception> failCallback) {
        if (naddto.getTimestamp() + CACHE_EXPIRATION_TIME < Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis())
            // ad expired
            adInteractor.removeNADFromCache(adId + pn, pc,
                    () -> fetchYandexNativeAdRemote(adId, pn, pc, imageSizes, dispatcher, failCallback));
        else {
            if (AdProvider.YANDEX.toString().equals(naddto.getProvider()))
                dispatcher.dispatch((NativeContentAd) naddto.getNad());
            else
                fetchYandexNativeAdRemote(adId, pn, pc, imageSizes, dispatcher, failCallback);
        }
    }

    private void fetchYandexNativeAdRemote(String adId, String pn, int pc, String imageSizes, Dispatcher<NativeContentAd> dispatcher, Dispatcher<Exception> failCallback) {
        final NativeAdLoaderConfiguration config = new NativeAdLoaderConfiguration.Builder(adId, false).setImageSizes(imageSizes).build();
        final NativeAdLoader loader = new NativeAdLoader(context, config);
        // Only content ads count as success; app-install and image ads are reported to
        // failCallback just like load errors.
        loader.setOnLoadListener(new NativeAdLoader.OnImageAdLoadListener() {
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError error) {
                failCallback.dispatch(new Exception());
            }

            @Override
            public void onAppInstallAdLoaded(@NonNull NativeAppInstallAd appInstall) {
                failCallback.dispatch(new Exception());
            }

            @Override
            public void onContentAdLoaded(@NonNull NativeContentAd ad) {
                // Caching waits for image loading: the listener caches and dispatches only if the
                // ad's assets hold an image, and otherwise reports failure.
                ad.loadImages();
                ad.addImageLoadingListener(() -> {
                    if (ad.getAdAssets().getImage() != null)
                        adInteractor.cacheNAD(adId + pn, pc, createNADDTO(AdProvider.YANDEX.toString(), ad),
                                () -> dispatcher.dispatch(ad));
                    else failCallback.dispatch(new Exception());
                });
            }

            @Override
            public void onImageAdLoaded(@NonNull NativeImageAd ad) {
                failCallback.dispatch(new Exception());
            }
        });
        final com.yandex.mobile.ads.AdRequest request = AdRequest.builder().build();
        loader.loadAd(request);
    }

    /**
     * Same cache-first flow, yielding a UnifiedNativeAd from AdMob.
     */
    public void fetchAdmobNativeAd(String adId, String pn, int pc, Dispatcher<UnifiedNativeAd> dispatcher, Dispatcher<Exception> failCallback) {
        adInteractor.fetchNADFromCache(adId + pn, pc,
                naddto -> fetchAdmobNADFromCacheSuccess(naddto, adId, pn, pc, dispatcher, failCallback),
                throwable -> fetchAdmobNativeAdRemote(adId, pn, pc, dispatcher, failCallback));
    }

    /**
     * Same expiry and provider rules, with ADMOB as the provider allowed from cache.
     */
    private void fetchAdmobNADFromCacheSuccess(NADDTO naddto, String adId, String pn, int pc, Dispatcher<UnifiedNativeAd> dispatcher, Dispatcher<Exception> failCallback) {
        if (naddto.getTimestamp() + CACHE_EXPIRATION_TIME < Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis())
            // ad expired
            adInteractor.removeNADFromCache(adId + pn, pc,
                    () -> fetchAdmobNativeAdRemote(adId, pn, pc, dispatcher, failCallback));
        else {
            if (AdProvider.ADMOB.toString().equals(naddto.getProvider()))
                dispatcher.dispatch((UnifiedNativeAd) naddto.getNad());
            else
                fetchAdmobNativeAdRemote(adId, pn, pc, dispatcher, failCallback);
        }
    }

    private void fetchAdmobNativeAdRemote(String adId, String pn, int pc, Dispatcher<UnifiedNativeAd> dispatcher, Dispatcher<Exception> failCallback) {
        // The builder wires the unified-ad callback to caching and then dispatch, sends load
        // failures to failCallback, puts the AdChoices icon in the top-right corner, and loads
        // with a default request.
        new AdLoader.Builder(context, adId)
                .forUnifiedNativeAd(ad -> adInteractor.cacheNAD(adId + pn, pc, createNADDTO(AdProvider.ADMOB.toString(), ad),
                        () -> dispatcher.dispatch(ad)))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        failCallback.dispatch(new Exception());
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                .build()
                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Stamps the ad with its provider name and the current UTC epoch milliseconds, which is the
     * timestamp the expiry checks later read. The ad is held as Object, so readers cast it by
     * provider.
     */
    final NADDTO createNADDTO(String provider, Object nad) {
        NADDTO naddto = new NADDTO();
        naddto.setProvider(provider);
        naddto.setTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis());
        naddto.setNad(nad);
        return naddto;
    }

    /**
     * Calls removeFromCache with pn alone, unlike the adId + pn keys used elsewhere. Both
     * callbacks are empty, so the caller gets no signal of completion or failure.
     */
    public void clearCache(String pn) {
        adInteractor.removeFromCache(pn, () -> {}, throwable -> {});
    }
}
