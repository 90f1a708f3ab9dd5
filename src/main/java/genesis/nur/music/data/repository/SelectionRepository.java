/*
 * Repository for selections that reads lists and pages from the network API and keeps downloaded
 * selections in the local database. Remote calls map API responses to DTOs, passing each list
 * response's items through the selection mapper; database reads map the DAO's Single or Flowable
 * results through the download mapper. Writes convert DTOs to entities and run inside Completable
 * or Single callables, so nothing touches the database until subscription.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.DownloadSelectionEntityMapper;
import genesis.nur.music.data.entity.mapper.SelectionEntityMapper;
import genesis.nur.music.data.entity.mapper.SelectionPageEntityMapper;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.domain.SelectionPageDTO;
import genesis.nur.music.domain.repository.ISelectionRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so a component hands every consumer the same instance.
 */
@Singleton
public class SelectionRepository implements ISelectionRepository {
    private static final String TAG = SelectionRepository.class.getSimpleName();

    @Inject
    NurApi api;

    @Inject
    NurDatabase database;

    @Inject
    SelectionEntityMapper selectionEntityMapper;

    @Inject
    SelectionPageEntityMapper selectionPageEntityMapper;

    @Inject
    DownloadSelectionEntityMapper downloadSelectionEntityMapper;

    /**
     * Does nothing; the fields are filled afterwards by the members injector.
     */
    @Inject
    SelectionRepository() {
    }

    @Override
    public Observable<List<SelectionDTO>> getGenreSelectionsRemote(String id) {
        Logger.d(TAG + " getGenreSelectionsRemote");
        // Only the response's items reach the caller; any other response fields are dropped by
        // this mapping.
        return api.getGenreSelections(id).map(remote -> selectionEntityMapper.reverseMap(remote.getItems()));
    }

    @Override
    public Observable<List<SelectionDTO>> getQuerySelectionsRemote(String query) {
        Logger.d(TAG + " getQuerySelectionsRemote");
        return api.getQuerySelections(query).map(remote -> selectionEntityMapper.reverseMap(remote.getItems()));
    }

    @Override
    public Observable<List<SelectionDTO>> getFavoriteSelectionsRemote() {
        Logger.d(TAG + " getFavoriteSelectionsRemote");
        return api.getFavoriteSelections().map(remote -> selectionEntityMapper.reverseMap(remote.getItems()));
    }

    @Override
    public Observable<List<SelectionDTO>> getSelectionsByIdRemote(String id) {
        Logger.d(TAG + " getSelectionsByIdRemote");
        return api.getSelectionsByIds(id).map(remote -> selectionEntityMapper.reverseMap(remote.getItems()));
    }

    @Override
    public Single<List<SelectionDTO>> getDownloadSelections(String clientId, String userId) {
        Logger.d(TAG + " getDownloadSelections");
        // Mapping happens inside the DAO's Single, so it runs per subscription on the emitted
        // entity list.
        return database.downloadMediaDao().getDownloadMedias(clientId, userId).map(downloadSelectionEntityMapper::reverseMap);
    }

    @Override
    public Single<List<SelectionDTO>> getDownloadSelections(String clientId, int state, String userId) {
        Logger.d(TAG + " getDownloadSelections by state");
        // Same as the overload above but also filters on the given state value.
        return database.downloadMediaDao().getDownloadMedias(clientId, state, userId).map(downloadSelectionEntityMapper::reverseMap);
    }

    @Override
    public Single<List<SelectionDTO>> getDownloadSelectionsByQuery(String clientId, String userId, String query) {
        Logger.d(TAG + " getDownloadSelectionsByQuery");
        return database.downloadMediaDao().getDownloadSelections(clientId, userId, query).map(downloadSelectionEntityMapper::reverseMap);
    }

    @Override
    public Observable<SelectionPageDTO> getSelectionPageRemote(String id) {
        Logger.d(TAG + " getSelectionPageRemote");
        // Same API call and mapper as SelectionPageRepository.getSelectionPageRemote, so both give
        // the same page for an id.
        return api.getSelectionPage(id).map(selectionPageEntityMapper::reverseMap);
    }

    @Override
    public Single<SelectionDTO> getSelectionPersistence(String clientId, String userId) {
        Logger.d(TAG + " getSelectionPersistence");
        return database.downloadMediaDao().getDownloadMedia(clientId, userId).map(downloadSelectionEntityMapper::reverseMap);
    }

    @Override
    public Flowable<SelectionDTO> getSelectionPersistenceFlow(String clientId, String userId) {
        Logger.d(TAG + " getSelectionPersistenceFlow");
        // Flowable form of the read above; each emission from the DAO is mapped separately, so
        // observers get a new DTO whenever the DAO emits.
        return database.downloadMediaDao().getDownloadMediaFlow(clientId, userId).map(downloadSelectionEntityMapper::reverseMap);
    }

    @Override
    public Single<SelectionDTO> syncSelectionWithRepo(SelectionDTO media) {
        Logger.d(TAG + " syncSelectionWithRepo");
        // Round trip: the DTO is mapped to an entity and handed to the track DAO's sync method,
        // and whatever entity that returns is mapped back, so the caller gets a DTO built from the
        // DAO's returned entity, not the one passed in.
        return Single.fromCallable(() -> database.trackMediaDao().syncDownloadMediaWithRepo(downloadSelectionEntityMapper.map(media)))
                .map(downloadSelectionEntityMapper::reverseMap);
    }

    @Override
    public Completable updateSelection(SelectionDTO media) {
        Logger.d(TAG + " updateSelection");
        // fromAction defers both the mapping and the write to subscription; an exception from
        // either ends the Completable with an error.
        return Completable.fromAction(() -> database.downloadMediaDao().updateDownloadMedia(downloadSelectionEntityMapper.map(media)));
    }

    @Override
    public Completable updateSelectionState(int state, String clientId, String userId) {
        Logger.d(TAG + " updateSelectionState");
        return Completable.fromAction(() -> database.downloadMediaDao().updateDownloadMedia(state, clientId, userId));
    }

    @Override
    public Completable updateSelectionsState(String clientId, String userId, int state, int[] states) {
        Logger.d(TAG + " updateSelectionsState");
        // Passes state and states straight to the DAO; how the array limits which rows change is
        // decided there.
        return Completable.fromAction(() -> database.downloadMediaDao().updateDownloadMedias(clientId, userId, state, states));
    }

    @Override
    public Completable deleteSelection(String clientId, String userId) {
        Logger.d(TAG + " deleteSelection");
        return Completable.fromAction(() -> database.downloadMediaDao().deleteDownloadMedia(clientId, userId));
    }

    @Override
    public Completable deleteSelections(String userId) {
        Logger.d(TAG + " deleteSelections");
        // Only userId is passed here, unlike deleteSelection, which also narrows by clientId.
        return Completable.fromAction(() -> database.downloadMediaDao().deleteClientDownloadMedias(userId));
    }

}
