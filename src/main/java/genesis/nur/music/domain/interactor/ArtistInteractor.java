/*
 * Serves artist use cases from IArtistRepository: remote lists, searches and artist pages go
 * through executeApiCall, as do onboarding lookups and saving the chosen artists. The onboarding
 * artist list is also kept in the repository, filled when the top artists arrive, and then read,
 * replaced or updated by position through the plain getter and setters here, which call the
 * repository directly without an Interactor helper.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.ArtistDTO;
import genesis.nur.music.domain.ArtistPageDTO;
import genesis.nur.music.domain.OnBoardingArtistDTO;
import genesis.nur.music.domain.SaveOnBoardingDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IArtistRepository;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ArtistInteractor extends Interactor {
    private final IArtistRepository artistRepository;

    @SuppressWarnings("CheckReturnValue")
    @Inject
    ArtistInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                     IArtistRepository artistRepository) {
        super(threadExecutor, postExecutionThread);

        this.artistRepository = artistRepository;
    }

    public void fetchArtists(Consumer<List<ArtistDTO>> onNext, Consumer<Throwable> onError) {
        executeApiCall(artistRepository.getArtistsRemote(), onNext, onError);
    }

    public void fetchGenreArtists(String id, Consumer<List<ArtistDTO>> onNext,
                                  Consumer<Throwable> onError) {
        executeApiCall(artistRepository.getGenreArtistsRemote(id), onNext, onError);
    }

    public void fetchArtistsByQuery(String query, Consumer<List<ArtistDTO>> onNext,
                                    Consumer<Throwable> onError) {
        executeApiCall(artistRepository.getQueryArtistsRemote(query), onNext, onError);
    }

    public void fetchArtistPage(String id, Consumer<ArtistPageDTO> onNext,
                                Consumer<Throwable> onError) {
        executeApiCall(artistRepository.getArtistPageRemote(id), onNext, onError);
    }

    public void fetchOnBoardingTopArtists(Consumer<List<OnBoardingArtistDTO>> onNext,
                                          Consumer<Throwable> onError) {
        // doOnNext stores each emitted list in the repository before onNext sees it, so
        // getOnBoardingArtists returns that list once the callback runs.
        executeApiCall(artistRepository.getOnBoardingTopArtistsRemote().doOnNext(artistRepository::setOnBoardingArtists), onNext, onError);
    }

    public void fetchOnBoardingArtists(String id, Consumer<List<OnBoardingArtistDTO>> onNext,
                                       Consumer<Throwable> onError) {
        // Unlike the top-artists fetch, this result is not stored in the repository.
        executeApiCall(artistRepository.getOnBoardingArtistsByGenreIdsRemote(id), onNext,
                onError);
    }

    /**
     * The map from string keys to lists of ids is passed to the repository unchanged; the save
     * result arrives through onNext.
     */
    public void postOnBoardingArtists(Map<String, List<String>> ids,
                                      Consumer<SaveOnBoardingDTO> onNext, Consumer<Throwable> onError) {
        executeApiCall(artistRepository.saveOnBoardingArtists(ids), onNext, onError);
    }

    public List<OnBoardingArtistDTO> getOnBoardingArtists() {
        return artistRepository.getOnBoardingArtists();
    }

    public void setOnBoardingArtists(List<OnBoardingArtistDTO> onBoardingArtists) {
        artistRepository.setOnBoardingArtists(onBoardingArtists);
    }

    /**
     * position indexes the stored onboarding list, so that list should be filled first by the
     * top-artists fetch or setOnBoardingArtists.
     */
    public void setOnBoardingArtistLiked(int position, boolean isLiked) {
        artistRepository.setOnBoardingArtistLiked(position, isLiked);
    }
}
