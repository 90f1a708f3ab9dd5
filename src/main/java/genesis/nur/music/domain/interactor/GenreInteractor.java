/*
 * Wraps the genre repository for callers. Remote genre lists, genre pages and onboarding genres
 * are fetched through the base class's API path. Once loaded, the onboarding genre list is held by
 * the repository and read or updated synchronously. Liked onboarding genres can be read as a
 * comma-separated id string or watched as a count.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.GenreDTO;
import genesis.nur.music.domain.GenrePageDTO;
import genesis.nur.music.domain.OnBoardingGenreDTO;
import genesis.nur.music.domain.SaveOnBoardingDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IGenreRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GenreInteractor extends Interactor {

    private final IGenreRepository genreRepository;

    @Inject
    GenreInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                    IGenreRepository genreRepository) {
        super(threadExecutor, postExecutionThread);

        this.genreRepository = genreRepository;
    }

    public void fetchGenres(Consumer<List<GenreDTO>> onSuccess,
                            Consumer<Throwable> onError) {

        executeApiCall(genreRepository.getGenresRemote(), onSuccess, onError);
    }

    public void fetchGenrePage(String genreId, Consumer<GenrePageDTO> onSuccess,
                               Consumer<Throwable> onError) {

        executeApiCall(genreRepository.getGenrePageRemote(genreId), onSuccess, onError);
    }

    public void fetchOnBoardingGenres(Consumer<List<OnBoardingGenreDTO>> onSuccess,
                                      Consumer<Throwable> onError) {

        // The method reference runs on the executor thread before delivery, so the repository
        // already holds the list when onSuccess fires and getOnBoardingGenres can read it.
        executeApiCall(genreRepository.getOnBoardingGenresRemote()
                               .doOnNext(genreRepository::setOnBoardingGenres), onSuccess,
                       onError);
    }

    public void postOnBoardingGenres(Map<String, List<String>> ids,
                                     Consumer<SaveOnBoardingDTO> onSuccess,
                                     Consumer<Throwable> onError) {

        executeApiCall(genreRepository.saveOnBoardingGenres(ids), onSuccess,
                       onError);
    }

    /**
     * Plain synchronous call on the caller's thread, with no scheduler switch.
     */
    public List<OnBoardingGenreDTO> getOnBoardingGenres() {
        return genreRepository.getOnBoardingGenres();
    }

    public String getOnBoardingGenresLikedIds() {

        StringBuilder sb = new StringBuilder();
        for (OnBoardingGenreDTO item : genreRepository.getOnBoardingGenres()) {
            if (item.isLiked()) {
                sb.append(item.getId());
                sb.append(",");
            }
        }

        // Only liked items are joined. With ids 3 and 5 liked, the builder holds "3,5," and the
        // trailing comma is stripped to give "3,5"; with no likes the result is an empty string.
        return sb.toString().replaceAll(",$", "");
    }

    public void setOnBoardingGenreLiked(int position, boolean liked) {

        // Forwarded synchronously on the caller's thread; no scheduler is involved.
        genreRepository.setOnBoardingGenreLiked(position, liked);
    }

    public Disposable fetchOnBoardingLikedGenresSizeFlow(Consumer<Integer> onSuccess) {

        // Each emitted list of liked genres is reduced to its size, so the caller receives one
        // count per emitted list.
        return executeDataFlow(genreRepository.getOnBoardingLikedGenresFlow()
                .map(List::size), onSuccess);
    }
}
