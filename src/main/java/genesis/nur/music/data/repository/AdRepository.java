/*
 * Serves ad page places and cached single ads by combining AdCache with the remote AdicApi,
 * mapping between stored entities and domain DTOs. Page places are read cache-first. A page falls
 * back to the network only when the cache yields an empty list, and the network answer is stored
 * before mapping. The other methods touch only the cache.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.cache.AdCache;
import genesis.nur.music.data.entity.mapper.AdPagePlaceEntityMapper;
import genesis.nur.music.data.entity.mapper.NADEntityMapper;
import genesis.nur.music.data.entity.remote.AdPageDataEntity;
import genesis.nur.music.data.network.AdicApi;
import genesis.nur.music.domain.AdPagePlaceDTO;
import genesis.nur.music.domain.NADDTO;
import genesis.nur.music.domain.repository.IAdRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdRepository implements IAdRepository {
    private static final String TAG = "AdRepository";

    @Inject
    AdicApi api;
    @Inject
    AdCache adCache;
    @Inject
    AdPagePlaceEntityMapper adPagePlaceEntityMapper;
    @Inject
    NADEntityMapper nadEntityMapper;

    @Inject
    AdRepository() {
    }

    @Override
    public Single<List<AdPagePlaceDTO>> getAdPagePlaces(String page) {
        // Logging happens when the method is called, not when the returned Single is subscribed.
        Logger.d(TAG + " getAdPagePlaces");
        return adCache.getAdPagePlaces(page)
                .flatMap(result -> {
                    // An empty cached list counts as a miss. The API is then asked, its data list
                    // is unwrapped and written to the cache for this page, and only then does it
                    // flow on.
                    if (result.isEmpty()) {
                        return api.getAdPagePlaces(page)
                                .map(AdPageDataEntity::getData)
                                .doOnSuccess(answer -> adCache.setAdPagePlaces(page, answer));
                    }
                    // A non-empty cached list is passed through unchanged.
                    return Single.fromCallable(() -> result);
                })
                .map(adPagePlaceEntityMapper::reverseMap);
    }

    @Override
    public Single<List<AdPagePlaceDTO>> getAdPagePlacesLocally(String page) {
        Logger.d(TAG + " getAdPagePlacesLocally");

        // There is no network fallback here: whatever the cache returns, including an empty list,
        // is mapped as is.
        return adCache.getAdPagePlaces(page)
                .map(adPagePlaceEntityMapper::reverseMap);
    }

    @Override
    public Completable cacheNAD(String page, int pos, NADDTO nadDTO) {
        Logger.d(TAG + " cacheNAD");
        // The DTO is turned into an entity with map before storing; getNADFromCache uses
        // reverseMap for the way back.
        return adCache.cacheAd(page, pos, nadEntityMapper.map(nadDTO));
    }

    @Override
    public Single<NADDTO> getNADFromCache(String page, int pos) {
        Logger.d(TAG + " getNADFromCache");

        return adCache.getAd(page, pos)
                .map(nadEntityMapper::reverseMap);
    }

    @Override
    public Completable removeNADFromCache(String page, int pos) {
        Logger.d(TAG + " removeNADFromCache");

        return adCache.removeAd(page, pos);
    }

    @Override
    public Completable removeFromCache(String page) {
        Logger.d(TAG + " removeFromCache");
        return adCache.remove(page);
    }
}
