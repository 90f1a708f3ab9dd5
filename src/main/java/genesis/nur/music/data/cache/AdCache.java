/*
 * Keeps ads in memory per page id: each page gets its own LRU of up to ten positions, each holding
 * a soft reference to an ad entity. A separate map keeps the ad placement list for each page. Ad
 * reads and writes are wrapped in lazy RxJava Completable or Single, so neither map is touched
 * until a subscriber subscribes. A lookup on a page that was never cached ends as an error
 * signalled to the subscriber rather than as a null. Placement lists are stored directly and read
 * back through a Single that falls back to an empty list.
 */
package genesis.nur.music.data.cache;

import android.util.LruCache;

import genesis.nur.music.data.entity.NADEntity;
import genesis.nur.music.data.entity.remote.AdPagePlaceEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdCache {

    /**
     * This is a per-page limit, and LruCache counts each entry as size 1 by default. Storing an
     * 11th position therefore evicts the least recently used one.
     */
    private static final int ADS_LRU_MAX_SIZE = 10;

    /**
     * Values are SoftReferences, so the garbage collector may clear an ad under memory pressure
     * while its position key stays in the LRU.
     */
    private Map<String, LruCache<Integer, SoftReference<NADEntity>>> adsCache = new HashMap<>();
    private Map<String, List<AdPagePlaceEntity>> adPagesCache = new HashMap<>();

    @Inject
    AdCache() {

    }

    public Completable cacheAd(final String pageId,
                               final int position,
                               final NADEntity adEntity) {
        return Completable.fromAction(
                () -> setAd(pageId, position, adEntity)
        );
    }

    /**
     * Creates the page's LRU on its first write. Putting an ad at a position that is already
     * present replaces the old ad and marks that position as most recently used.
     */
    private void setAd(final String pageId,
                       final int position,
                       final NADEntity adEntity) {
        LruCache<Integer, SoftReference<NADEntity>> pageCache = adsCache.get(pageId);
        if (pageCache != null) {
            pageCache.put(position, new SoftReference<>(adEntity));
            return;
        }

        pageCache = new LruCache<>(ADS_LRU_MAX_SIZE);
        pageCache.put(position, new SoftReference<>(adEntity));

        adsCache.put(pageId, pageCache);
    }

    /**
     * The Single fails with NullPointerException when the page has no cache, when the position is
     * absent or evicted, or when its soft reference was cleared. RxJava 2 rejects a null result
     * from the callable.
     */
    public Single<NADEntity> getAd(final String pageId, final int position) {
        return Single.fromCallable(
                () -> Objects.requireNonNull(adsCache.get(pageId)).get(position).get()
        );
    }

    public Completable removeAd(final String pageId, final int position) {
        return Completable.fromAction(() -> Objects.requireNonNull(adsCache.get(pageId)).remove(position));
    }

    /**
     * Errors if the id has no cache; otherwise it drops that page's whole LRU.
     */
    public Completable remove(final String id) {
        return Completable.fromAction(() -> {
            LruCache<Integer, SoftReference<NADEntity>> removedCache = Objects.requireNonNull(adsCache.remove(id));
        });
    }

    public void setAdPagePlaces(final String pageId, final List<AdPagePlaceEntity> adPagePlaces) {
        adPagesCache.put(pageId, adPagePlaces);
    }

    public Single<List<AdPagePlaceEntity>> getAdPagePlaces(final String pageId) {
        return Single.fromCallable(
                () -> adPagesCache.get(pageId) != null ? adPagesCache.get(pageId) : new ArrayList<AdPagePlaceEntity>()
        );
    }

    public void clearAdsCache() {
        adsCache = new HashMap<>();
    }

    public void clearAdPagesCache() {
        adPagesCache = new HashMap<>();
    }
}
