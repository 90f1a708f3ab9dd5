/*
 * Routes ad requests from callers to IAdRepository, wrapping each repository stream in an
 * Interactor base class helper together with the caller's callbacks. Page places are fetched
 * either remotely by page name or from local data filtered by player key, and cached NAD items are
 * stored, read and removed by page name and type.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.AdPagePlaceDTO;
import genesis.nur.music.domain.NADDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IAdRepository;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdInteractor extends Interactor {
    private final IAdRepository adRepository;

    @Inject
    AdInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                 IAdRepository adRepository) {
        super(threadExecutor, postExecutionThread);

        this.adRepository = adRepository;
    }

    public void fetchAdPagePlaces(String pageName, Consumer<List<AdPagePlaceDTO>> onNext,
                                  Consumer<Throwable> onError) {
        executeCommand(adRepository.getAdPagePlaces(pageName), onNext, onError);
    }

    /**
     * Flattens the locally held list, keeps only places whose place key equals playerName, and
     * collects them back into a list; for keys top and bottom with playerName top, onNext gets a
     * one-item list. playerName must not be null, as equals is called on it.
     */
    public void fetchAdPagePlaces(String pageName, String playerName,
                                  Consumer<List<AdPagePlaceDTO>> onNext) {
        executeCommandSync(adRepository.getAdPagePlacesLocally(pageName)
                .flattenAsObservable((list) -> list).filter((pagePlaceDTO) ->
                        playerName.equals(pagePlaceDTO.getPlaceKey())).toList(), onNext);
    }

    public void cacheNAD(String pageName, int type, NADDTO nadDTO, Action onComplete) {
        executeCommandSync(adRepository.cacheNAD(pageName, type, nadDTO), onComplete);
    }

    public void fetchNADFromCache(String pageName, int type, Consumer<NADDTO> onSuccess,
                                  Consumer<Throwable> onError) {
        executeCommandSync(adRepository.getNADFromCache(pageName, type), onSuccess, onError);
    }

    public void removeNADFromCache(String pageName, int type, Action onComplete) {
        executeCommandSync(adRepository.removeNADFromCache(pageName, type), onComplete);
    }

    /**
     * Unlike removeNADFromCache, this takes no type and reports failures to onError.
     */
    public void removeFromCache(String pageName, Action onComplete, Consumer<Throwable> onError) {
        executeCommandSync(adRepository.removeFromCache(pageName), onComplete, onError);
    }
}
