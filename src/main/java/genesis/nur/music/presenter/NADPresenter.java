/*
 * Loads one native ad for a list position by trying the unit's ad items in priority order, falling
 * back to the next item whenever a provider reports an error. init sorts the items and requests
 * the first one. Each request's error callback goes to onAdFail, which uses getNextItem to advance
 * mCurrentIndex and request the following item. mType is set in init and picks the MoPub layout
 * binder and the Yandex image size.
 */
package genesis.nur.music.presenter;

import com.mopub.nativeads.ViewBinder;

import genesis.nur.music.R;
import genesis.nur.music.ad.AdManager;
import genesis.nur.music.model.AdItem;
import genesis.nur.music.model.AdUnit;
import genesis.nur.music.utils.ad.AdProvider;
import genesis.nur.music.view.NADView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NADPresenter extends BasePresenter<NADView> {

    public static final String LARGE_NAD = "large";
    public static final String SMALL_NAD = "small";
    public static final String HOR_GRID_NAD = "hor_grid";

    private String mType;
    private List<AdItem> mAdItems;
    /**
     * Position in the sorted mAdItems of the item now being tried; init resets it to 0 and only
     * getNextItem moves it forward.
     */
    private int mCurrentIndex;
    @Inject
    AdManager mAdManager;

    public void init(int position, Object adUnit, String type) {
        getView().initEmptyState();
        mAdItems = ((AdUnit) adUnit).getItems();
        mCurrentIndex = 0;
        mType = type;
        if (!mAdItems.isEmpty()) {
            // Sorts ascending by priority, so the smallest value is tried first: priorities 3, 1,
            // 2 become 1, 2, 3 and the priority-1 item is requested.
            Collections.sort(mAdItems, (lhs, rhs) -> lhs.getPriority() - rhs.getPriority());
            fetchAdByPriority(mAdItems.get(0).getProviderName(),
                    mAdItems.get(0).getAdId(), mAdItems.get(0).getPlaceId(), position);
        }
    }

    /**
     * Calls the AdManager fetch for the item's provider, sending success to the matching view init
     * method and any error to onAdFail. A provider name that matches none of the four branches
     * requests nothing and never reaches onAdFail, so the fallback chain stops there. The
     * getView() receiver in each method reference is evaluated here, so the view present at
     * request time gets the ad.
     */
    private void fetchAdByPriority(String providerName, String adId, String placeId, int position) {
        if (AdProvider.FACEBOOK.toString().equals(providerName)) {
            mAdManager.fetchFbNativeAd(adId, placeId, position,
                    getView()::initFbNAD, throwable -> onAdFail(providerName, position));
        } else if (AdProvider.ADMOB.toString().equals(providerName)) {
            mAdManager.fetchAdmobNativeAd(adId, placeId, position,
                    getView()::initAdmobNAD, throwable -> onAdFail(providerName, position));
        } else if (AdProvider.MOPUB.toString().equals(providerName)) {
            mAdManager.fetchMopubNativeAd(adId, placeId, position,
                    createViewBinderForMopub(), getView()::initMopubNAD, throwable -> onAdFail(providerName, position));
        } else if (AdProvider.YANDEX.toString().equals(providerName)) {
            mAdManager.fetchYandexNativeAd(adId, placeId, position,
                    getNativeImageSizeForYandex(), getView()::initYandexNAD, throwable -> onAdFail(providerName, position));

        }
    }


    /**
     * Large and small types share one set of view ids that includes the title, while the
     * horizontal grid layout binds no title view.
     */
    private ViewBinder createViewBinderForMopub() {
        int layoutId = 0;
        if (LARGE_NAD.equals(mType)) {
            layoutId = R.layout.nad_ver_large_mopub;
        } else if (SMALL_NAD.equals(mType)) {
            layoutId = R.layout.nad_hor_small_mopub;
        } else if (HOR_GRID_NAD.equals(mType)) {
            return new ViewBinder.Builder(R.layout.nad_hor_grid_small_mopub)
                    .mainImageId(R.id.native_ad_cover)
                    .iconImageId(R.id.native_ad_icon)
                    .callToActionId(R.id.native_ad_call_to_action)
                    .privacyInformationIconImageId(R.id.native_ad_daa_icon_image)
                    .build();
        }
        return new ViewBinder.Builder(layoutId)
                .titleId(R.id.native_ad_title)
                .mainImageId(R.id.native_ad_cover)
                .iconImageId(R.id.native_ad_icon)
                .callToActionId(R.id.native_ad_call_to_action)
                .privacyInformationIconImageId(R.id.native_ad_daa_icon_image)
                .build();
    }

    /**
     * Large ads get "medium" Yandex images, and small and horizontal grid ads get "small"; any
     * other type yields null.
     */
    private String getNativeImageSizeForYandex() {
        if (LARGE_NAD.equals(mType)) {
            return "medium";
        } else if (SMALL_NAD.equals(mType) || HOR_GRID_NAD.equals(mType)) {
            return "small";
        }
        return null;
    }


    @Override
    public void destroy() {

    }

    /**
     * Example: sorted items Facebook, AdMob, MoPub with index 0. A Facebook error moves the index
     * to 1 and requests AdMob, an AdMob error moves it to 2 and requests MoPub, and a MoPub error
     * gets null, which ends the chain.
     */
    public void onAdFail(String providerName, int position) {
        AdItem nextItem = getNextItem(providerName);
        if (nextItem != null) {
            fetchAdByPriority(nextItem.getProviderName(),
                    nextItem.getAdId(), nextItem.getPlaceId(), position);
        }

    }

    /**
     * Finds the first item, starting at the current one, whose provider name matches, makes the
     * item after it current and returns it. Returns null
     * when that match is the last item or nothing matches. With two items from one provider, the
     * first match from the current item decides.
     */
    private AdItem getNextItem(String providerName) {
        for (int i = mCurrentIndex; i < mAdItems.size(); i++) {
            if (providerName.equals(mAdItems.get(i).getProviderName())) {
                if (i < mAdItems.size() - 1) {
                    mCurrentIndex = i + 1;
                    return mAdItems.get(i + 1);
                }
            }
        }
        return null;
    }


}
