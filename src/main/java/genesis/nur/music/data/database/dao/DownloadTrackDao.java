/*
 * Room data-access declarations for the downloadtrack table, with each abstract method implemented
 * by Room from its annotation. Every @Query method filters by clientId, so callers must always
 * pass it, and rows of other clients are never read, changed or deleted by those methods. Flowable
 * reads query again and emit again whenever the table changes, while Single reads run once. A
 * track's state is changed by the UPDATE queries and observed through the state-filtered Flowable
 * reads.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import genesis.nur.music.data.entity.orm.DownloadTrack;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class DownloadTrackDao {

    /**
     * Matches the stored row by the entity's primary key and writes all of its columns; if no row
     * matches, nothing changes.
     */
    @Update
    public abstract void updateDownloadTrack(DownloadTrack downloadTrack);

    /**
     * Moves only this client's rows whose current state is in statesToUpdate, so with
     * statesToUpdate {1, 2} a row in state 3 keeps its state.
     */
    @Query("UPDATE DownloadTrack SET state = :state WHERE clientId = :clientId AND state IN(:statesToUpdate)")
    public abstract void updateDownloadTracks(String clientId, int state, int[] statesToUpdate);

    /**
     * Room emits nothing from this Flowable while no matching row exists, then emits each time the
     * table changes.
     */
    @Query("SELECT * FROM downloadtrack WHERE id = :id AND clientId = :clientId")
    public abstract Flowable<DownloadTrack> getDownloadTrackFlow(String id, String clientId);

    //region SELECT ORM
    @Query("SELECT * FROM downloadtrack WHERE id = :id AND clientId = :clientId")
    public abstract Single<DownloadTrack> getDownloadTrack(String id, String clientId);

    /**
     * The Single fails with Room's EmptyResultSetException if the track is missing or is in a
     * different state.
     */
    @Query("SELECT * FROM downloadtrack WHERE id = :id AND state =:state AND clientId = :clientId")
    public abstract Single<DownloadTrack> getDownloadTrack(String id, int state, String clientId);

    @Query("SELECT * FROM downloadtrack WHERE state =:state AND clientId = :clientId")
    public abstract Single<List<DownloadTrack>> getDownloadTracks(int state, String clientId);

    @Query("SELECT * FROM downloadtrack WHERE state = :state AND clientId = :clientId")
    public abstract Flowable<List<DownloadTrack>> getDownloadTracksFlow(int state, String clientId);

    @Query("SELECT DISTINCT * FROM downloadtrack WHERE clientId = :clientId AND state IN(:states)")
    public abstract Flowable<List<DownloadTrack>> getDownloadTracksFlow(String clientId, int[] states);

    @Query("SELECT localCoverUrl FROM downloadtrack WHERE id = :id AND clientId = :clientId")
    public abstract Single<String> getDownloadTrackLocalCover(String id, String clientId);

    /**
     * Like the other single-value Singles, this fails instead of emitting when no row matches.
     */
    @Query("SELECT progress FROM downloadtrack WHERE id = :id AND clientId = :clientId")
    public abstract Single<Integer> getTrackProgress(String id, String clientId);

    /**
     * The query string is bound as given, so the caller must add wildcards such as %abc% to match
     * substrings.
     */
    @Query("SELECT * FROM downloadtrack WHERE clientId = :clientId AND (trackName LIKE :query OR artistName LIKE :query)")
    public abstract Single<List<DownloadTrack>> getDownloadTracks(String clientId, String query);

    /**
     * Blocking variant with no Rx wrapper, so it must run off the main thread unless the database
     * allows main-thread queries.
     */
    @Query("SELECT * FROM downloadtrack WHERE clientId = :clientId AND (trackName LIKE :query OR artistName LIKE :query) LIMIT :limit")
    public abstract List<DownloadTrack> getDownloadTracks(String clientId, String query, int limit);

    @Query("SELECT * FROM downloadtrack WHERE clientId = :clientId AND (state = :state1 OR state = :state2)")
    public abstract Single<List<DownloadTrack>> getDownloadTracks(int state1, int state2, String clientId);
    //endregion

    //region SELECT CURSOR
    @Query("SELECT * FROM downloadtrack WHERE id = :id AND clientId = :clientId")
    public abstract Cursor selectTrack(String id, String clientId);
    //endregion

    //region DELETE

    @Query("DELETE FROM downloadtrack WHERE id = :id AND clientId = :clientId")
    public abstract void deleteDownloadTrack(String id, String clientId);

    @Query("DELETE FROM downloadtrack WHERE clientId = :clientId")
    public abstract void deleteClientDownloadTracks(String clientId);

    /**
     * An empty ids list deletes nothing.
     */
    @Query("DELETE FROM downloadtrack WHERE clientId = :clientId AND id IN(:ids)")
    public abstract void deleteDownloadTracks(List<String> ids, String clientId);
    //endregion

    //region UPDATE
    @Query("UPDATE DownloadTrack SET state = :state WHERE id = :id AND clientId = :clientId")
    public abstract void updateDownloadTrack(int state, String id, String clientId);

    /**
     * Changes one track's state only if its current state is among states; with no states given,
     * no row matches.
     */
    @Query("UPDATE DownloadTrack SET state = :state WHERE id = :id AND clientId = :clientId AND state IN(:states)")
    public abstract void updateDownloadTrack(String id, String clientId, int state, int... states);
    //endregion
}
