/*
 * Exposes album use cases by handing IAlbumRepository streams to Interactor base class helpers
 * chosen by the kind of work. Remote catalogue, search and favourite lookups go through
 * executeApiCall; reads from a named local database go through executeDataRetrieve, with
 * executeDataFlow for a live stream whose Disposable is returned; writes use executeDataStore or
 * executeDataStoreInOrder and removals executeDataDelete. Callers receive results only through the
 * Consumer or Action they pass in.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IAlbumRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlbumInteractor extends Interactor {
    private final IAlbumRepository albumRepository;

    @SuppressWarnings("CheckReturnValue")
    @Inject
    AlbumInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                    IAlbumRepository albumRepository) {
        super(threadExecutor, postExecutionThread);

        this.albumRepository = albumRepository;
    }

    public void fetchAlbums(Consumer<List<AlbumDTO>> onNext, Consumer<Throwable> onError) {
        executeApiCall(albumRepository.getAlbumsRemote(), onNext, onError);
    }

    public void fetchArtistAlbums(String id, Consumer<List<AlbumDTO>> onNext,
                                  Consumer<Throwable> onError) {
        executeApiCall(albumRepository.getArtistAlbumsRemote(id), onNext, onError);
    }

    public void fetchGenreAlbums(String id, Consumer<List<AlbumDTO>> onNext,
                                 Consumer<Throwable> onError) {
        executeApiCall(albumRepository.getGenreAlbumsRemote(id), onNext, onError);
    }

    public void fetchSelectionAlbums(String id, Consumer<List<AlbumDTO>> onNext,
                                     Consumer<Throwable> onError) {
        executeApiCall(albumRepository.getSelectionAlbumsRemote(id), onNext, onError);
    }

    public void fetchAlbumsByQuery(String query, Consumer<List<AlbumDTO>> onNext,
                                   Consumer<Throwable> onError) {
        executeApiCall(albumRepository.getQueryAlbumsRemote(query), onNext, onError);
    }

    public void fetchFavoriteAlbums(Consumer<List<AlbumDTO>> onNext, Consumer<Throwable> onError) {
        executeApiCall(albumRepository.getFavoriteAlbumsRemote(), onNext, onError);
    }

    public void fetchAlbumsById(String id, Consumer<List<AlbumDTO>> onNext,
                                Consumer<Throwable> onError) {
        executeApiCall(albumRepository.getAlbumsByIdRemote(id), onNext, onError);
    }

    /**
     * Filters after loading: every downloaded album for the user is fetched, then those whose
     * state equals the given state are dropped; with states 1, 2, 2 and state 2, onNext gets a
     * one-album list.
     */
    public void fetchDownloadAlbums(String dbName, int state, String userId,
                                    Consumer<List<AlbumDTO>> onNext) {
        executeDataRetrieve(albumRepository.getDownloadAlbums(dbName, userId)
                .flattenAsObservable((list) -> list).filter((albumDTO) ->
                        albumDTO.getState() != state).toList(), onNext);
    }

    public void fetchDownloadAlbumsByQuery(String dbName, String query, String userId,
                                           Consumer<List<AlbumDTO>> onNext) {
        executeDataRetrieve(albumRepository.getDownloadAlbumsByQuery(dbName, query, userId),
                onNext);
    }

    /**
     * Unlike fetchDownloadAlbums, the state goes to the repository overload and nothing is
     * filtered here; the list is flattened so onNext is called once per album, not once per list.
     */
    public void fetchDownloadAlbumsIterable(String dbName, int state, String userId,
                                            Consumer<AlbumDTO> onNext) {
        executeDataRetrieve(albumRepository.getDownloadAlbums(dbName, state, userId)
                .flattenAsObservable((list) -> list), onNext);
    }

    public void fetchAlbum(String dbName, String id, Consumer<AlbumDTO> onNext,
                           Consumer<Throwable> onError) {
        executeDataRetrieve(albumRepository.getAlbumPersistence(dbName, id), onNext, onError);
    }

    /**
     * The only method here that returns its Disposable, so the caller can end the live
     * subscription to that album by disposing it.
     */
    public Disposable fetchAlbumFlow(String dbName, String id, Consumer<AlbumDTO> onNext) {
        return executeDataFlow(albumRepository.getAlbumPersistenceFlow(dbName, id), onNext);
    }

    /**
     * Passes the given album to the repository and delivers what its stream emits to onNext.
     */
    public void syncAlbumWithRepo(AlbumDTO albumDTO, Consumer<AlbumDTO> onNext) {
        executeDataRetrieve(albumRepository.syncAlbumWithRepo(albumDTO), onNext);
    }

    /**
     * Uses the in-order store helper, while the state updates below use executeDataStore.
     */
    public void updateAlbum(AlbumDTO albumDTO) {
        executeDataStoreInOrder(albumRepository.updateAlbum(albumDTO));
    }

    public void updateAlbumState(int state, String dbName, String id) {
        executeDataStore(albumRepository.updateAlbumState(state, dbName, id));
    }

    public void updateAlbumState(int state, String dbName, String id, Action onComplete) {
        executeDataStore(albumRepository.updateAlbumState(state, dbName, id), onComplete);
    }

    /**
     * Varargs form for callers without a completion callback; the next overload takes the ids as
     * an array so an Action can follow them.
     */
    public void updateAlbumsState(String dbName, String query, int state, int... ids) {
        executeDataStore(albumRepository.updateAlbumsState(dbName, query, state, ids));
    }

    public void updateAlbumsState(String dbName, String query, int state, int[] ids, Action action) {
        executeDataStore(albumRepository.updateAlbumsState(dbName, query, state, ids), action);
    }

    /**
     * Removes one album by id; deleteAlbums below takes only the database name and has no
     * callback.
     */
    public void deleteAlbum(String dbName, String id, Action onComplete) {
        executeDataDelete(albumRepository.deleteAlbum(dbName, id), onComplete);
    }

    public void deleteAlbums(String dbName) {
        executeDataDelete(albumRepository.deleteAlbums(dbName));
    }
}
