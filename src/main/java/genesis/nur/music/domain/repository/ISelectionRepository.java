/*
 * Declares selection data access in the same shape as the album repository. Observable lists are
 * fetched by id, query, favorites or genre, along with a remote page fetch. User-scoped stored
 * reads, state updates, deletes and sync are also declared.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.domain.SelectionPageDTO;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ISelectionRepository {

    /**
     * selectionIds is one String, so several ids must be packed into that single argument.
     */
    Observable<List<SelectionDTO>> getSelectionsByIdRemote(String selectionIds);

    Observable<List<SelectionDTO>> getQuerySelectionsRemote(String query);

    Observable<SelectionPageDTO> getSelectionPageRemote(String selectionId);

    Observable<List<SelectionDTO>> getFavoriteSelectionsRemote();

    Observable<List<SelectionDTO>> getGenreSelectionsRemote(String genreId);

    Single<SelectionDTO> getSelectionPersistence(String selectionId, String userId);

    /**
     * Unlike getSelectionPersistence's Single, this Flowable can emit more than once.
     */
    Flowable<SelectionDTO> getSelectionPersistenceFlow(String selectionId, String userId);

    Single<List<SelectionDTO>> getDownloadSelectionsByQuery(String query, String userId, String lang);

    Single<List<SelectionDTO>> getDownloadSelections(String ownerId, String userId);

    /**
     * The overloads differ only by signature: owner id, or int quality plus language.
     */
    Single<List<SelectionDTO>> getDownloadSelections(String userId, int quality, String lang);

    Single<SelectionDTO> syncSelectionWithRepo(SelectionDTO snapshot);

    Completable updateSelection(SelectionDTO snapshot);

    Completable updateSelectionState(int state, String ownerId, String userId);

    /**
     * The selection ids here are an int array, while the lookups take String ids.
     */
    Completable updateSelectionsState(String ownerId, String userId, int state, int[] selectionIds);

    Completable deleteSelection(String selectionId, String userId);

    Completable deleteSelections(String userId);
}
