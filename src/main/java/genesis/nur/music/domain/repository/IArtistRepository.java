/*
 * Declares artist data access. Artist pages and lists are fetched as Observables. An onboarding
 * set of artists is loaded remotely, held through a synchronous setter and getter, marked liked by
 * position, and posted back.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.ArtistDTO;
import genesis.nur.music.domain.ArtistPageDTO;
import genesis.nur.music.domain.OnBoardingArtistDTO;
import genesis.nur.music.domain.SaveOnBoardingDTO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IArtistRepository {

    Observable<ArtistPageDTO> getArtistPageRemote(String artistId);

    Observable<List<ArtistDTO>> getArtistsRemote();

    Observable<List<ArtistDTO>> getGenreArtistsRemote(String genreId);

    Observable<List<ArtistDTO>> getQueryArtistsRemote(String query);

    /* User OnBoarding */
    Observable<List<OnBoardingArtistDTO>> getOnBoardingTopArtistsRemote();

    Observable<List<OnBoardingArtistDTO>> getOnBoardingArtistsByGenreIdsRemote(String genreIds);

    void setOnBoardingArtists(List<OnBoardingArtistDTO> artists);

    List<OnBoardingArtistDTO> getOnBoardingArtists();

    /**
     * Identifies the artist by int position rather than by artist id.
     */
    void setOnBoardingArtistLiked(int position, boolean liked);

    /**
     * params maps each key to a list of strings, so one key can carry several values.
     */
    Observable<SaveOnBoardingDTO> saveOnBoardingArtists(Map<String, List<String>> params);

}
