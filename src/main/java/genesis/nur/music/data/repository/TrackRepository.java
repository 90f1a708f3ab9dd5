/*
 * Serves track data to the domain layer from two sources. Remote lists come from NurApi and are
 * turned into TrackDTO lists through TrackEntityMapper. Downloads, track-media links and listening
 * history are read and written through the DAOs of NurDatabase and converted with the download,
 * history and track-media mappers. Every method logs its name and returns an RxJava stream, except
 * hasTrackMedia, which queries the database directly on the calling thread. Writes are wrapped in
 * fromCallable or fromAction, so they touch the database only once a subscriber arrives, on that
 * subscriber's thread. All six collaborators are field-injected, so an instance works only after
 * its members have been injected.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.DownloadTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.HistoryTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.TrackEntityMapper;
import genesis.nur.music.data.entity.mapper.TrackMediaEntityMapper;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.TrackMediaDTO;
import genesis.nur.music.domain.repository.ITrackRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackRepository implements ITrackRepository {

    /**
     * Prefix for every log line; each method appends its own name, so getArtistTracksRemote logs
     * "TrackRepository getArtistTracksRemote".
     */
    private static final String TAG = "TrackRepository";

    /**
     * The injected fields are package-private rather than private so the members injector in this
     * package can assign them; they stay null until injection runs, and any method used before
     * that fails with a NullPointerException.
     */
    @Inject
    TrackEntityMapper trackEntityMapper;
    @Inject
    TrackMediaEntityMapper trackMediaEntityMapper;
    @Inject
    DownloadTrackEntityMapper downloadTrackEntityMapper;
    @Inject
    HistoryTrackEntityMapper historyTrackEntityMapper;
    @Inject
    NurApi api;
    @Inject
    NurDatabase database;

    /**
     * Has no body because every dependency arrives by field injection after construction, so
     * whoever builds the object must inject its members before using it.
     */
    @Inject
    TrackRepository() {
    }

    @Override
    public Observable<List<TrackDTO>> getArtistTracksRemote(String artistId) {
        // The log line is written when this method is called, not when the returned stream is
        // subscribed.
        Logger.d(TAG + " getArtistTracksRemote");
        // Only the response's getItems() list is passed to reverseMap, which turns the entities
        // into domain TrackDTOs on each emission; the other remote loaders below follow the same
        // pattern with a different API call.
        return api.getArtistTracks(artistId)
                .map(tracksEntity -> trackEntityMapper.reverseMap(tracksEntity.getItems()));
    }

    @Override
    public Observable<List<TrackDTO>> getAlbumTracksRemote(String albumId) {
        Logger.d(TAG + " getAlbumTracksRemote");
        return api.getAlbumTracks(albumId)
                .map(tracksEntity -> trackEntityMapper.reverseMap(tracksEntity.getItems()));
    }

    @Override
    public Observable<List<TrackDTO>> getGenreTracksRemote(String genreId) {
        Logger.d(TAG + " getGenreTracksRemote");
        return api.getGenreTracks(genreId)
                .map(tracksEntity -> trackEntityMapper.reverseMap(tracksEntity.getItems()));
    }

    @Override
    public Observable<List<TrackDTO>> getSelectionTracksRemote(String selectionId) {
        Logger.d(TAG + " getSelectionTracksRemote");
        return api.getSelectionTracks(selectionId)
                .map(tracksEntity -> trackEntityMapper.reverseMap(tracksEntity.getItems()));
    }

    @Override
    public Observable<List<TrackDTO>> getQueryTracksRemote(String query) {
        Logger.d(TAG + " getQueryTracksRemote");
        return api.getQueryTracks(query)
                .map(tracksEntity -> trackEntityMapper.reverseMap(tracksEntity.getItems()));
    }

    @Override
    public Observable<List<TrackDTO>> getFavoriteTracksRemote(String userId) {
        Logger.d(TAG + " getFavoriteTracksRemote");
        return api.getFavoriteTracks(userId)
                .map(tracksEntity -> trackEntityMapper.reverseMap(tracksEntity.getItems()));
    }

    @Override
    public Observable<List<TrackDTO>> getTracksByIdRemote(String trackId) {
        Logger.d(TAG + " getTracksByIdRemote");
        // trackId is passed unchanged to getTracksByIds, so the result is a list even though a
        // single id string goes in.
        return api.getTracksByIds(trackId)
                .map(tracksEntity -> trackEntityMapper.reverseMap(tracksEntity.getItems()));
    }

    @Override
    public boolean hasTrackMedia(String trackId, String mediaId) {
        Logger.d(TAG + " hasTrackMedia");
        // Runs on the calling thread and blocks until the DAO answers; the result is true only
        // when the DAO returns exactly 1, so a count of 0 or 2 both give false.
        return database.trackMediaDao().hasTrackMedia(trackId, mediaId) == 1;
    }

    @Override
    public Single<List<TrackDTO>> getDownloadTracks(int status, String clientId) {
        Logger.d(TAG + " getDownloadTracks");
        // Maps each list the DAO's Single emits into TrackDTOs with the download mapper.
        return database.downloadTrackDao().getDownloadTracks(status, clientId)
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Single<List<TrackDTO>> getDownloadTracks(int status, int status2, String clientId) {
        Logger.d(TAG + " getDownloadTracks by states");
        // Same as the single-status read, but the DAO receives two status values; how they are
        // combined is decided by that DAO query.
        return database.downloadTrackDao().getDownloadTracks(status, status2, clientId)
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Single<List<String>> getTrackIdsByParentId(String clientId, String mediaId) {
        Logger.d(TAG + " getTrackIdsByParentId");
        // Returned unmapped because the DAO already yields plain id strings.
        return database.trackMediaDao().getDTIdsByMediaId(clientId, mediaId);
    }

    @Override
    public Single<List<TrackDTO>> getDownloadTracksByMediaId(String parentId, String clientId) {
        Logger.d(TAG + " getDownloadTracksByMediaId");
        return database.trackMediaDao().getDownloadTracksByMediaId(parentId, clientId)
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Single<List<TrackDTO>> getDownloadTracksByMediaId(String parentId, int status, String clientId) {
        Logger.d(TAG + " getDownloadedTracksByMediaId by state");
        // Adds a status filter to the per-media lookup; both per-media reads go through
        // trackMediaDao rather than downloadTrackDao.
        return database.trackMediaDao().getDownloadTracksByMediaId(parentId, status, clientId)
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Single<List<TrackDTO>> getDownloadTracksByQuery(String query, String clientId) {
        Logger.d(TAG + " getDownloadTracksByQuery");
        // The DAO overload chosen here takes the query string where the other getDownloadTracks
        // overloads take a status.
        return database.downloadTrackDao().getDownloadTracks(query, clientId)
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Flowable<List<TrackDTO>> getDownloadTracksFlow(int status, String clientId) {
        Logger.d(TAG + " getDownloadTracksFlow");
        // Each time the DAO's Flowable emits a new list the mapping runs again, so subscribers get
        // a fresh TrackDTO list per emission.
        return database.downloadTrackDao().getDownloadTracksFlow(status, clientId)
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Flowable<List<TrackDTO>> getDownloadTracksFlow(String clientId, int[] statuses) {
        Logger.d(TAG + " getDownloadTracksFlow by states");
        // Unlike the Single overloads, clientId comes first and the statuses arrive as an array.
        return database.downloadTrackDao().getDownloadTracksFlow(clientId, statuses)
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Flowable<List<TrackDTO>> getDownloadTracksByMediaIdFlow(String parentId, int status, String clientId) {
        Logger.d(TAG + " getDownloadTracksByMediaIdFlow");
        return database.trackMediaDao().getDownloadTracksByMediaIdFlow(parentId, status, clientId)
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Single<TrackDTO> getTrackPersistence(String trackId, String clientId) {
        Logger.d(TAG + " getTrackPersistence");
        // Maps one entity rather than a list, using the download mapper's single-item reverseMap.
        return database.downloadTrackDao().getDownloadTrack(trackId, clientId)
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Single<TrackDTO> getTrackPersistence(String trackId, int status, String clientId) {
        Logger.d(TAG + " getTrackPersistence by state");
        return database.downloadTrackDao().getDownloadTrack(trackId, status, clientId)
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Flowable<TrackDTO> getTrackPersistenceFlow(String id, String clientId) {
        Logger.d(TAG + " getTrackPersistenceFlow");
        return database.downloadTrackDao().getDownloadTrackFlow(id, clientId)
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Single<String> getTrackCoverPersistence(String id, String clientId) {
        Logger.d(TAG + " getTrackCoverPersistence");
        // Returns the stored cover value as the DAO gives it, with no mapping.
        return database.downloadTrackDao().getDownloadTrackLocalCover(id, clientId);
    }

    @Override
    public Single<TrackDTO> syncTrackWithRepo(TrackDTO trackDto) {
        Logger.d(TAG + " syncTrackWithRepo");
        // The DTO is mapped to an entity inside the callable, so both the mapping and the DAO sync
        // run at subscription; the entity the DAO returns is mapped back, so the caller gets that
        // result rather than the object it passed in. If the DAO returns null, RxJava 2 delivers a
        // NullPointerException to onError.
        return Single.fromCallable(() ->
                database.trackMediaDao().syncDownloadTrackWithRepo(
                        downloadTrackEntityMapper.map(trackDto)))
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Single<List<TrackDTO>> syncTracksWithRepo(String parentId, String clientId, List<TrackDTO> trackDtos, List<TrackMediaDTO> trackMediaDTOs) {
        Logger.d(TAG + " syncTracksWithRepo");
        // Both input lists are mapped to entities and handed to one DAO call together with
        // parentId and clientId; the entity list that call returns is mapped back to TrackDTOs.
        return Single.fromCallable(() ->
                database.trackMediaDao().syncDTsWithRepoByMediaId(
                        parentId, clientId, downloadTrackEntityMapper.map(trackDtos), trackMediaEntityMapper.map(trackMediaDTOs)))
                .map(downloadTrackEntityMapper::reverseMap);
    }

    @Override
    public Completable updateTrack(TrackDTO downloadTrack) {
        Logger.d(TAG + " updateTrack");
        // An exception from the mapper or the DAO ends the Completable with that error instead of
        // being thrown from this method.
        return Completable.fromAction(() -> database.downloadTrackDao()
                .updateDownloadTrack(downloadTrackEntityMapper.map(downloadTrack)));
    }

    @Override
    public Completable updateTrackState(int state, String id, String clientId) {
        Logger.d(TAG + " updateTrackState");
        // Sets the state of one track for one client; the parameter order (state, id, clientId)
        // differs from the overload below.
        return Completable.fromAction(() -> database.downloadTrackDao()
                .updateDownloadTrack(state, id, clientId));
    }

    @Override
    public Completable updateTrackState(String trackId, String clientId, int updateStateId, int[] prevStates) {
        Logger.d(TAG + " updateTrackState with states");
        // Passes prevStates along with the new state; which rows change is decided by the DAO
        // query.
        return Completable.fromAction(() -> database.downloadTrackDao()
                .updateDownloadTrack(trackId, clientId, updateStateId, prevStates));
    }

    @Override
    public Completable updateTracksState(String clientId, int updateStateId, int[] prevStates) {
        Logger.d(TAG + " updateTracksState");
        // Passes no track id, only the client id, the new state and the previous states.
        return Completable.fromAction(() -> database.downloadTrackDao()
                .updateDownloadTracks(clientId, updateStateId, prevStates));
    }

    @Override
    public Completable updateTrackMedias(List<String> trackMediaIds, String clientId, int upStateId, int preStateId) {
        Logger.d(TAG + " updateTrackMedias");
        // Writes through downloadMediaDao rather than downloadTrackDao, with one previous state id
        // instead of an array.
        return Completable.fromAction(() -> database.downloadMediaDao()
                .updateMedias(trackMediaIds, clientId, upStateId, preStateId));
    }

    @Override
    public Single<List<String>> getTrackMediaIds(String clientId, String trackId) {
        Logger.d(TAG + " getTrackMediaIds");
        return database.trackMediaDao().getTrackMediaIds(clientId, trackId);
    }

    @Override
    public Single<Integer> getTrackProgress(String clientId, String trackId) {
        Logger.d(TAG + " getTrackProgress");
        // The DAO's Single<Integer> is returned unchanged.
        return database.downloadTrackDao().getTrackProgress(clientId, trackId);
    }

    @Override
    public Single<List<String>> getTrackIds(List<String> trackMediaIds, String clientId) {
        Logger.d(TAG + " getTrackIds");
        // Passes a list of track-media ids to trackMediaDao and returns the id strings it yields,
        // unmapped.
        return database.trackMediaDao().getDTIds(trackMediaIds, clientId);
    }

    @Override
    public Completable deleteTrack(String id, String clientId) {
        Logger.d(TAG + " deleteTrack");
        // The delete runs only when the Completable is subscribed; calling this without
        // subscribing removes nothing.
        return Completable.fromAction(() -> database.downloadTrackDao().deleteDownloadTrack(id, clientId));
    }

    @Override
    public Completable deleteTracks(String clientId) {
        Logger.d(TAG + " deleteTracks");
        // Deletes downloads by client id alone.
        return Completable.fromAction(() -> database.downloadTrackDao().deleteClientDownloadTracks(clientId));
    }

    @Override
    public Single<List<TrackDTO>> getHistoryTracks(String clientId) {
        Logger.d(TAG + " getHistoryTracksFlow");
        // History rows are converted with historyTrackEntityMapper, not the download mapper.
        return database.historyTrackDao().getAllHistoryTracks(clientId)
                .map(historyTrackEntityMapper::reverseMap);
    }

    @Override
    public Flowable<List<TrackDTO>> getHistoryTracksFlow(String clientId) {
        Logger.d(TAG + " getHistoryTracksFlow");
        return database.historyTrackDao().getAllHistoryTracksFlow(clientId)
                .map(historyTrackEntityMapper::reverseMap);
    }

    @Override
    public Completable insertHistoryTrack(TrackDTO trackDTO, int clientId) {
        Logger.d(TAG + " insertHistoryTrack");
        // clientId is an int here while the other methods take a String, and it goes to the DAO
        // separately from the mapped entity.
        return Completable.fromAction(() -> database.historyTrackDao()
                .insertHistoryTrack(clientId, historyTrackEntityMapper.map(trackDTO)));
    }
}
