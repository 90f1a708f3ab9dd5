/*
 * Serves album data to the domain layer from two sources: the remote API, whose responses are
 * unwrapped to their item list and converted by albumEntityMapper, and the database's
 * download-media tables, whose rows are converted both ways by downloadAlbumEntityMapper. Reads
 * come back as Observable, Single or Flowable streams. Writes are wrapped in Completable or
 * Single, so the database work runs only when the result is subscribed. All four collaborators are
 * field-injected and stay null until the members injector has filled them, so no method may be
 * called on a bare new instance.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.AlbumEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadAlbumEntityMapper;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.domain.repository.IAlbumRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlbumRepository implements IAlbumRepository {

    private static final String TAG = "AlbumRepository";

    /**
     * Fields are package-private rather than private because AlbumRepository_MembersInjector, in
     * the same package, assigns them directly; making them private would stop that class
     * compiling.
     */
    @Inject
    NurApi api;

    @Inject
    NurDatabase database;

    @Inject
    AlbumEntityMapper albumEntityMapper;

    @Inject
    DownloadAlbumEntityMapper downloadAlbumEntityMapper;

    /**
     * The constructor is empty on purpose: the injector sets every field afterwards, so the object
     * cannot be used between construction and injection.
     */
    @Inject
    AlbumRepository() {

    }

    @Override
    public Observable<List<AlbumDTO>> getAlbumsRemote() {
        // The log line runs when the stream is built, not when it is subscribed, so it appears
        // even if the returned Observable is never subscribed to.
        Logger.d(TAG + " getAlbumsRemote");
        // Each emitted response is reduced to its item list before mapping; if the mapper throws,
        // the error reaches the subscriber through map instead of escaping from this call.
        return api.getAlbums().map(response -> albumEntityMapper.reverseMap(response.getItems()));
    }

    @Override
    public Observable<List<AlbumDTO>> getArtistAlbumsRemote(String artistId) {
        Logger.d(TAG + " getArtistAlbumsRemote");
        return api.getArtistAlbums(artistId).map(response -> albumEntityMapper.reverseMap(response.getItems()));
    }

    @Override
    public Observable<List<AlbumDTO>> getGenreAlbumsRemote(String genreId) {
        Logger.d(TAG + " getGenreAlbumsRemote");
        return api.getGenreAlbums(genreId).map(response -> albumEntityMapper.reverseMap(response.getItems()));
    }

    @Override
    public Observable<List<AlbumDTO>> getSelectionAlbumsRemote(String categoryId) {
        Logger.d(TAG + " getSelectionAlbumsRemote");
        return api.getSelectionAlbums(categoryId).map(response -> albumEntityMapper.reverseMap(response.getItems()));
    }

    @Override
    public Observable<List<AlbumDTO>> getQueryAlbumsRemote(String query) {
        Logger.d(TAG + " getQueryAlbumsRemote");
        return api.getQueryAlbums(query).map(response -> albumEntityMapper.reverseMap(response.getItems()));
    }

    @Override
    public Observable<List<AlbumDTO>> getFavoriteAlbumsRemote() {
        Logger.d(TAG + " getFavoriteAlbumsRemote");
        return api.getFavoriteAlbums().map(response -> albumEntityMapper.reverseMap(response.getItems()));
    }

    @Override
    public Observable<List<AlbumDTO>> getAlbumsByIdRemote(String ids) {
        Logger.d(TAG + " getAlbumsByIdRemote");
        // ids is a single String passed through unchanged; this method neither splits nor checks
        // it.
        return api.getAlbumsByIds(ids).map(response -> albumEntityMapper.reverseMap(response.getItems()));
    }

    @Override
    public Single<List<AlbumDTO>> getDownloadAlbums(String clientId, String userId) {
        Logger.d(TAG + " getDownloadAlbums");
        // The DAO's Single is returned with its list mapped to DTOs; the two getDownloadAlbums
        // overloads differ only in whether a state filter is also passed to the DAO.
        return database.downloadMediaDao().getDownloadMedias(clientId, userId)
                .map(downloadAlbumEntityMapper::reverseMap);
    }

    @Override
    public Single<List<AlbumDTO>> getDownloadAlbums(String clientId, int state, String userId) {
        Logger.d(TAG + " getDownloadAlbums by state");
        return database.downloadMediaDao().getDownloadMedias(clientId, state, userId)
                .map(downloadAlbumEntityMapper::reverseMap);
    }

    @Override
    public Single<List<AlbumDTO>> getDownloadAlbumsByQuery(String clientId, String userId, String query) {
        Logger.d(TAG + " getDownloadAlbumsByQuery");
        // Unlike the two overloads above, this calls the DAO method named getDownloadAlbums and
        // forwards query unchanged.
        return database.downloadMediaDao().getDownloadAlbums(clientId, userId, query)
                .map(downloadAlbumEntityMapper::reverseMap);
    }

    @Override
    public Single<AlbumDTO> getAlbumPersistence(String clientId, String mediaId) {
        Logger.d(TAG + " getAlbumPersistence");
        return database.downloadMediaDao().getDownloadMedia(clientId, mediaId)
                .map(downloadAlbumEntityMapper::reverseMap);
    }

    @Override
    public Flowable<AlbumDTO> getAlbumPersistenceFlow(String clientId, String mediaId) {
        Logger.d(TAG + " getAlbumPersistenceFlow");
        // The Flowable form maps every item the DAO stream emits, so a subscriber receives a DTO
        // for each value for as long as it stays subscribed, whereas the Single above yields one
        // lookup.
        return database.downloadMediaDao().getDownloadMediaFlow(clientId, mediaId)
                .map(downloadAlbumEntityMapper::reverseMap);
    }

    @Override
    public Single<AlbumDTO> syncAlbumWithRepo(AlbumDTO albumDTO) {
        Logger.d(TAG + " syncAlbumWithRepo");
        // The DTO is converted to an entity inside the callable, so both the mapping and the DAO
        // call run on subscription, and an exception from either is delivered as an error. This
        // write goes through trackMediaDao, not downloadMediaDao like the others, and the entity
        // it returns is mapped back to a DTO.
        return Single.fromCallable(() -> database.trackMediaDao()
                .syncDownloadMediaWithRepo(downloadAlbumEntityMapper.map(albumDTO)))
                .map(downloadAlbumEntityMapper::reverseMap);
    }

    @Override
    public Completable updateAlbum(AlbumDTO albumDTO) {
        Logger.d(TAG + " updateAlbum");
        // Updates from a whole entity built from the DTO; updateAlbumState below changes only the
        // state of the row matched by clientId and mediaId.
        return Completable.fromAction(() -> database.downloadMediaDao()
                .updateDownloadMedia(downloadAlbumEntityMapper.map(albumDTO)));
    }

    @Override
    public Completable updateAlbumState(int state, String clientId, String mediaId) {
        Logger.d(TAG + " updateAlbumState");
        return Completable.fromAction(() -> database.downloadMediaDao()
                .updateDownloadMedia(state, clientId, mediaId));
    }

    @Override
    public Completable updateAlbumsState(String clientId, String userId, int state, int[] states) {
        Logger.d(TAG + " updateAlbumsState");
        // state is the new value and states is passed to the DAO unchanged; which rows the array
        // selects is decided by the DAO query.
        return Completable.fromAction(() -> database.downloadMediaDao()
                .updateDownloadMedias(clientId, userId, state, states));
    }

    @Override
    public Completable deleteAlbum(String clientId, String mediaId) {
        Logger.d(TAG + " deleteAlbum");
        return Completable.fromAction(() -> database.downloadMediaDao()
                .deleteDownloadMedia(clientId, mediaId));
    }

    @Override
    public Completable deleteAlbums(String clientId) {
        Logger.d(TAG + " deleteAlbums");
        // Deletes by clientId alone, unlike deleteAlbum, which also needs mediaId; no user filter
        // is applied.
        return Completable.fromAction(() -> database.downloadMediaDao()
                .deleteClientDownloadMedias(clientId));
    }
}
