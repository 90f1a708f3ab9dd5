/*
 * Declares track data access. Observable lists are fetched by ids, album, artist, genre,
 * selection, query or favorites. Stored tracks are read as a Single or a Flowable, and download
 * lists are filtered by sort type, quality, media id or query. Calls for media, progress, history,
 * state updates, deletes, and syncing fetched tracks with stored ones are also declared.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.TrackMediaDTO;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ITrackRepository {

    Observable<List<TrackDTO>> getTracksByIdRemote(String trackIds);

    Observable<List<TrackDTO>> getAlbumTracksRemote(String albumId);

    Observable<List<TrackDTO>> getArtistTracksRemote(String artistId);

    Observable<List<TrackDTO>> getGenreTracksRemote(String genreId);

    Observable<List<TrackDTO>> getSelectionTracksRemote(String selectionId);

    Observable<List<TrackDTO>> getQueryTracksRemote(String query);

    Observable<List<TrackDTO>> getFavoriteTracksRemote(String trackIds);

    Single<TrackDTO> getTrackPersistence(String trackId, String userId);

    /**
     * Adds an int quality to the lookup that the two-argument overload lacks.
     */
    Single<TrackDTO> getTrackPersistence(String trackId, int quality, String userId);

    Single<String> getTrackCoverPersistence(String trackId, String userId);

    Flowable<TrackDTO> getTrackPersistenceFlow(String trackId, String userId);

    Flowable<List<TrackDTO>> getDownloadTracksFlow(int sortType, String userId);

    Single<List<TrackDTO>> getDownloadTracks(int sortType, int quality, String userId);

    Single<List<TrackDTO>> getDownloadTracksByQuery(String query, String userId);

    Single<List<TrackDTO>> getDownloadTracks(int sortType, String userId);

    Single<List<TrackDTO>> getDownloadTracksByMediaId(String mediaId, int quality, String userId);

    Single<List<TrackDTO>> getDownloadTracksByMediaId(String mediaId, String userId);

    Flowable<List<TrackDTO>> getDownloadTracksByMediaIdFlow(String mediaId, int quality, String userId);

    /**
     * Picks tracks by an int array plus a language, with no user id, unlike the other download
     * reads.
     */
    Flowable<List<TrackDTO>> getDownloadTracksFlow(String language, int[] tracksId);

    /**
     * Takes a list of quality strings along with a position and a new state, so one call can name
     * several media entries of a track.
     */
    Completable updateTrackMedias(List<String> qualities, String trackId, int position, int newState);

    Single<Integer> getTrackProgress(String trackId, String userId);

    Single<TrackDTO> syncTrackWithRepo(TrackDTO thisTrack);

    /**
     * Takes the owner and user ids together with new tracks and their new medias, and emits the
     * resulting track list as a Single.
     */
    Single<List<TrackDTO>> syncTracksWithRepo(String ownerId, String userId, List<TrackDTO> newTracks, List<TrackMediaDTO> newMedias);

    /**
     * Takes the track's queue position alongside the track.
     */
    Completable insertHistoryTrack(TrackDTO track, int positionInQueue);

    Flowable<List<TrackDTO>> getHistoryTracksFlow(String lang);

    Single<List<TrackDTO>> getHistoryTracks(String lang);

    Completable updateTrack(TrackDTO track);

    /**
     * The three state updaters select tracks by owner, by owner plus an int id array, or by user
     * plus an int id array only.
     */
    Completable updateTrackState(int state, String ownerId, String userId);

    Completable updateTrackState(String ownerId, String userId, int state, int[] tracksId);

    Completable updateTracksState(String userId, int state, int[] tracksId);

    Completable deleteTrack(String trackId, String userId);

    Completable deleteTracks(String userId);

    /**
     * Returns a plain boolean, so media presence for a quality string is checked with no
     * subscription.
     */
    boolean hasTrackMedia(String trackId, String quality);

    Single<List<String>> getTrackIdsByParentId(String parentId, String userId);

    /**
     * The list form of getTrackIdsByParentId, taking several parent ids in one call.
     */
    Single<List<String>> getTrackIds(List<String> parentIds, String userId);

    Single<List<String>> getTrackMediaIds(String trackId, String userId);

}
