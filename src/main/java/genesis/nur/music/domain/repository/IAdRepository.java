/*
 * Declares ad-page data access in RxJava types. Place lists come back as a Single, and cache
 * writes and removals come back as a Completable that reports only completion or error.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.AdPagePlaceDTO;
import genesis.nur.music.domain.NADDTO;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface IAdRepository {

    Single<List<AdPagePlaceDTO>> getAdPagePlaces(String pageId);

    Single<NADDTO> getNADFromCache(String pageId, int place);

    Single<List<AdPagePlaceDTO>> getAdPagePlacesLocally(String pageId);

    /**
     * The cache key here is an id string plus an int count, while the reads and removals take a
     * page id plus a place.
     */
    Completable cacheNAD(String nadId, int nadCount, NADDTO nadDTO);

    Completable removeFromCache(String pageId);

    Completable removeNADFromCache(String pageId, int place);
}
