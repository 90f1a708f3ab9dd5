/*
 * Retrofit declarations for the ad place endpoints. getAdPagePlaces fills the {page} segment of
 * its path from its argument and emits a single result. getAdPlaces reads the fixed path and
 * returns an Observable.
 */
package genesis.nur.music.data.network;

import static genesis.nur.music.data.network.Constants.GET_AD_PAGE_PLACES;
import static genesis.nur.music.data.network.Constants.GET_AD_PLACES;

import genesis.nur.music.data.entity.remote.AdPageDataEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AdicApi {

    @GET(GET_AD_PAGE_PLACES)
    Single<AdPageDataEntity> getAdPagePlaces(@Path("page") String page);

    @GET(GET_AD_PLACES)
    Observable<AdPageDataEntity> getAdPlaces();
}
