/*
 * Declares genre data access. Genre pages and lists are fetched as Observables. Onboarding genres
 * are held through a synchronous setter and getter, liked by position, observed through a Flowable
 * of liked genres, and saved remotely.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.GenreDTO;
import genesis.nur.music.domain.GenrePageDTO;
import genesis.nur.music.domain.OnBoardingGenreDTO;
import genesis.nur.music.domain.SaveOnBoardingDTO;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IGenreRepository {

    Observable<GenrePageDTO> getGenrePageRemote(String genreId);

    Observable<List<GenreDTO>> getGenresRemote();

    /* User OnBoarding */
    Observable<List<OnBoardingGenreDTO>> getOnBoardingGenresRemote();

    void setOnBoardingGenres(List<OnBoardingGenreDTO> genres);

    List<OnBoardingGenreDTO> getOnBoardingGenres();

    /**
     * Being a Flowable, it can notify subscribers again after the liked genres change.
     */
    Flowable<List<OnBoardingGenreDTO>> getOnBoardingLikedGenresFlow();

    void setOnBoardingGenreLiked(int position, boolean liked);

    /**
     * params maps each key to a list of strings, so one key can carry several values.
     */
    Observable<SaveOnBoardingDTO> saveOnBoardingGenres(Map<String, List<String>> params);

}
