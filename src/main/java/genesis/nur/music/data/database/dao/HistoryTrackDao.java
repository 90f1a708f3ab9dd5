/*
 * Keeps a bounded per-client history of played tracks in the historytrack table. The public
 * insertHistoryTrack(limit, track) counts the client's rows with the synchronous query, removes
 * the oldest entry when the count has reached limit, then inserts, all inside one transaction. The
 * package-private abstract methods are the steps it calls.
 */
package genesis.nur.music.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import genesis.nur.music.data.entity.orm.HistoryTrack;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class HistoryTrackDao {

    /**
     * REPLACE overwrites a row that conflicts on a key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertHistoryTrack(HistoryTrack historyTrack);

    /**
     * Example with limit 3 and rows at timestamps 10, 20, 30: size 3 >= 3, so the row at 10 goes
     * and the new track is added, leaving three. With limit 0 and an empty history, the delete
     * finds nothing and the insert still happens.
     */
    @Transaction
    public synchronized void insertHistoryTrack(int limit, HistoryTrack track) {
        String clientId = track.getClientId();
        // Eviction runs when the count reaches or exceeds limit.
        if (getAllHistoryTracksSync(clientId).size() >= limit) {
            // Removes every row that shares the oldest timestamp, which can be more than one row.
            // It runs once per call, so a count already above limit drops by one timestamp group
            // per insert.
            deleteHistoryTrack(clientId);
        }
        insertHistoryTrack(track);
    }

    @Query("SELECT * FROM historytrack WHERE clientId = :clientId")
    public abstract Single<List<HistoryTrack>> getAllHistoryTracks(String clientId);

    /**
     * Synchronous so the count can be taken inside the running transaction.
     */
    @Query("SELECT * FROM historytrack WHERE clientId = :clientId")
    abstract List<HistoryTrack> getAllHistoryTracksSync(String clientId);

    @Query("SELECT * FROM historytrack WHERE clientId = :clientId")
    public abstract Flowable<List<HistoryTrack>> getAllHistoryTracksFlow(String clientId);

    /**
     * Both the MIN subquery and the outer match filter by clientId.
     */
    @Query("DELETE FROM historytrack WHERE clientId = :clientId AND timeStamp = (SELECT MIN(timeStamp) FROM historytrack WHERE clientId = :clientId)")
    abstract void deleteHistoryTrack(String clientId);
}
