/*
 * Serves artist data to the domain layer from the remote API and keeps the onboarding artist list
 * in a Cache. Remote reads convert each response with the matching mapper. Onboarding responses
 * are read through getArtistEntities rather than getItems, and the artist page and save responses
 * are mapped whole. The onboarding list is stored as entities by setOnBoardingArtists, read back
 * as DTOs by getOnBoardingArtists, and edited by position through setOnBoardingArtistLiked.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.entity.mapper.ArtistEntityMapper;
import genesis.nur.music.data.entity.mapper.ArtistPageEntityMapper;
import genesis.nur.music.data.entity.mapper.OnBoardingArtistEntityMapper;
import genesis.nur.music.data.entity.mapper.SaveOnBoardingEntityMapper;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.domain.ArtistDTO;
import genesis.nur.music.domain.ArtistPageDTO;
import genesis.nur.music.domain.OnBoardingArtistDTO;
import genesis.nur.music.domain.SaveOnBoardingDTO;
import genesis.nur.music.domain.repository.IArtistRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ArtistRepository implements IArtistRepository {

    private static final String TAG = "ArtistRepository";

    @Inject
    NurApi api;

    /**
     * The only dependency besides the API and mappers, used by just the three onboarding methods
     * at the end.
     */
    @Inject
    Cache cache;

    @Inject
    ArtistEntityMapper artistEntityMapper;

    @Inject
    ArtistPageEntityMapper artistPageEntityMapper;

    @Inject
    OnBoardingArtistEntityMapper onBoardingArtistEntityMapper;

    @Inject
    SaveOnBoardingEntityMapper saveOnBoardingEntityMapper;

    @Inject
    ArtistRepository() {

    }

    @Override
    public Observable<List<ArtistDTO>> getArtistsRemote() {
        Logger.d(TAG + " getArtistsRemote");
        // Only the response's item list is mapped; any other data in the response is dropped here.
        return api.getArtists().map(response -> artistEntityMapper.reverseMap(response.getItems()));
    }

    @Override
    public Observable<List<ArtistDTO>> getGenreArtistsRemote(String genreId) {
        Logger.d(TAG + " getGenreArtistsRemote");
        return api.getGenreArtists(genreId).map(response -> artistEntityMapper.reverseMap(response.getItems()));
    }

    @Override
    public Observable<List<ArtistDTO>> getQueryArtistsRemote(String query) {
        Logger.d(TAG + " getQueryArtistsRemote");
        return api.getQueryArtists(query).map(response -> artistEntityMapper.reverseMap(response.getItems()));
    }

    @Override
    public Observable<ArtistPageDTO> getArtistPageRemote(String artistId) {
        Logger.d(TAG + " getArtistPageRemote");
        // The whole response is one page object, so it goes to the mapper directly with no item
        // list to unwrap.
        return api.getArtistPage(artistId).map(artistPageEntityMapper::reverseMap);
    }

    @Override
    public Observable<List<OnBoardingArtistDTO>> getOnBoardingTopArtistsRemote() {
        Logger.d(TAG + " getOnBoardingTopArtistsRemote");
        return api.getOnBoardingTopArtists().map(response -> onBoardingArtistEntityMapper.reverseMap(response.getArtistEntities()));
    }

    @Override
    public Observable<SaveOnBoardingDTO> saveOnBoardingArtists(Map<String, List<String>> artists) {
        Logger.d(TAG + " saveOnBoardingArtists");
        // The map of lists is sent to the API as given, without being copied or checked here, and
        // the server's reply is converted to a SaveOnBoardingDTO.
        return api.saveOnBoardingArtists(artists).map(saveOnBoardingEntityMapper::reverseMap);
    }

    @Override
    public Observable<List<OnBoardingArtistDTO>> getOnBoardingArtistsByGenreIdsRemote(String genreIds) {
        Logger.d(TAG + " getOnBoardingArtistsByGenreIdsRemote");
        // genreIds is one String passed unchanged to the API method named
        // getOnBoardingArtistsByIds.
        return api.getOnBoardingArtistsByIds(genreIds).map(response -> onBoardingArtistEntityMapper.reverseMap(response.getArtistEntities()));
    }

    @Override
    public void setOnBoardingArtists(List<OnBoardingArtistDTO> artists) {
        Logger.d(TAG + " setOnBoardingArtists");
        // DTOs are converted to entities before storing, so this class only ever puts entities
        // into the cache.
        cache.setOnBoardingArtistEntities(onBoardingArtistEntityMapper.map(artists));
    }

    @Override
    public List<OnBoardingArtistDTO> getOnBoardingArtists() {
        Logger.d(TAG + " getOnBoardingArtists");
        // Nothing is kept between calls here: each read maps the cache's current entities again.
        return onBoardingArtistEntityMapper.reverseMap(cache.getOnBoardingArtistEntities());
    }

    @Override
    public void setOnBoardingArtistLiked(int position, boolean isLiked) {
        Logger.d(TAG + " setOnBoardingArtistLiked");
        // position is forwarded unchecked; its range and what it indexes are decided by Cache.
        cache.setOnBoardingArtistLiked(position, isLiked);
    }
}
