/*
 * Bridges callers to the selection repository. Remote lookups by genre, query, favorites or ids go
 * through executeApiCall with an error consumer. Stored download selections are read, watched,
 * synced, updated and deleted through the data helpers. Two reads reshape the repository's list
 * with RxJava operators before delivery: one filters by state, the other splits the list into one
 * callback per selection. Writes give no completion signal unless an Action overload is used, and
 * updateSelection alone goes through executeDataStoreInOrder.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.ISelectionRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SelectionInteractor extends Interactor {

    private final ISelectionRepository selectionRepository;

    @Inject
    SelectionInteractor(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread,
                        ISelectionRepository selectionRepository) {
        super(threadExecutor, postExecutionThread);
        this.selectionRepository = selectionRepository;
    }

    public void fetchGenreSelections(String genreId, Consumer<List<SelectionDTO>> responseConsumer, Consumer<Throwable> errorConsumer) {
        executeApiCall(selectionRepository.getGenreSelectionsRemote(genreId), responseConsumer, errorConsumer);
    }

    public void fetchSelectionsByQuery(String query, Consumer<List<SelectionDTO>> responseConsumer, Consumer<Throwable> errorConsumer) {
        executeApiCall(selectionRepository.getQuerySelectionsRemote(query), responseConsumer, errorConsumer);
    }

    public void fetchFavoriteSelections(Consumer<List<SelectionDTO>> responseConsumer, Consumer<Throwable> errorConsumer) {
        executeApiCall(selectionRepository.getFavoriteSelectionsRemote(), responseConsumer, errorConsumer);
    }

    public void fetchSelectionsById(String ids, Consumer<List<SelectionDTO>> responseConsumer, Consumer<Throwable> errorConsumer) {
        executeApiCall(selectionRepository.getSelectionsByIdRemote(ids), responseConsumer, errorConsumer);
    }

    public void fetchDownloadSelections(String artistId, int state, String ownerId, Consumer<List<SelectionDTO>> responseConsumer) {
        // flattenAsObservable splits the list, filter drops every selection whose state equals
        // state, and toList reassembles the rest into one list. Example: states 1, 2, 1 with state
        // 1 leave only the selection in state 2. The explicit Function cast gives the identity
        // mapper its type for flattenAsObservable.
        executeDataRetrieve(selectionRepository.getDownloadSelections(artistId, ownerId)
                .flattenAsObservable((Function<List<SelectionDTO>, Iterable<SelectionDTO>>) selectionDTOS -> selectionDTOS)
                .filter(selectionDTO -> selectionDTO.getState() != state)
                .toList(), responseConsumer);
    }

    public void fetchDownloadSelectionsByQuery(String artistId, String query, String ownerId, Consumer<List<SelectionDTO>> responseConsumer) {
        // The query is applied by the repository; no state filtering happens here, unlike
        // fetchDownloadSelections.
        executeDataRetrieve(selectionRepository.getDownloadSelectionsByQuery(artistId, query, ownerId), responseConsumer);
    }

    public void fetchDownloadSelectionsIterable(String artistId, int state, String ownerId, Consumer<SelectionDTO> responseConsumer) {
        // Unlike fetchDownloadSelections, state goes to the repository and nothing is filtered
        // here; the list is split, so responseConsumer is called once per selection and not at all
        // for an empty list.
        executeDataRetrieve(selectionRepository.getDownloadSelections(artistId, state, ownerId)
                .flattenAsObservable((Function<List<SelectionDTO>, Iterable<SelectionDTO>>) selectionDTOS -> selectionDTOS), responseConsumer);
    }

    public void fetchSelection(String selectionId, String artistId, Consumer<SelectionDTO> responseConsumer, Consumer<Throwable> errorConsumer) {
        // Single read of one stored selection; lookup failures go to errorConsumer.
        executeDataRetrieve(selectionRepository.getSelectionPersistence(selectionId, artistId), responseConsumer, errorConsumer);
    }

    public Disposable fetchSelectionFlow(String selectionId, String artistId, Consumer<SelectionDTO> responseConsumer) {
        // The returned subscription must be disposed by the caller to stop updates for this
        // selection.
        return executeDataFlow(selectionRepository.getSelectionPersistenceFlow(selectionId, artistId), responseConsumer);
    }

    public void syncSelectionWithRepo(SelectionDTO selectionDTO, Consumer<SelectionDTO> responseConsumer) {
        // Passes the given selection to the repository's sync and delivers the SelectionDTO the
        // repository emits, not the argument.
        executeDataRetrieve(selectionRepository.syncSelectionWithRepo(selectionDTO), responseConsumer);
    }

    public void updateSelection(SelectionDTO selectionDTO) {
        // The only write routed through executeDataStoreInOrder; every other write here uses
        // executeDataStore or executeDataDelete.
        executeDataStoreInOrder(selectionRepository.updateSelection(selectionDTO));
    }

    public void updateSelectionState(int newState, String selectionId, String ownerId) {
        executeDataStore(selectionRepository.updateSelectionState(newState, selectionId, ownerId));
    }

    public void updateSelectionState(int newState, String selectionId, String ownerId, Action completeAction) {
        // Same update as the three-argument overload, with completeAction handed to
        // executeDataStore.
        executeDataStore(selectionRepository.updateSelectionState(newState, selectionId, ownerId), completeAction);
    }

    public void updateSelectionsState(String artistId, String ownerId, int oldState, int... newState) {
        // newState is a varargs parameter forwarded as an int array.
        executeDataStore(selectionRepository.updateSelectionsState(artistId, ownerId, oldState, newState));
    }

    /**
     * Takes newState as an explicit int[] because a varargs parameter must come last, and here
     * completeAction follows it.
     */
    public void updateSelectionsState(String artistId, String ownerId, int oldState, int[] newState, Action completeAction) {
        executeDataStore(selectionRepository.updateSelectionsState(artistId, ownerId, oldState, newState), completeAction);
    }

    public void deleteSelection(String id, String ownerId, Action completeAction) {
        // completeAction is handed to executeDataDelete together with the repository's delete
        // operation.
        executeDataDelete(selectionRepository.deleteSelection(id, ownerId), completeAction);
    }

    public void deleteSelections(String ownerId) {
        // Removes the selections for ownerId with no completion callback.
        executeDataDelete(selectionRepository.deleteSelections(ownerId));
    }
}
