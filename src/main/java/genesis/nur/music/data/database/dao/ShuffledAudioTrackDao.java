/*
 * Holds the shuffled play queue in the shuffledaudiotrack table. It can be read as a raw Cursor,
 * as a Single or Flowable list, or as single ids looked up by trackId. Tracks are added one at a
 * time or as a whole list. replaceQueue swaps the full queue in one transaction, so watchers of
 * getQueueFlow see the old queue or the new one, not an empty one in between.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import genesis.nur.music.data.entity.orm.ShuffledAudioTrack;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class ShuffledAudioTrackDao {
    /**
     * The caller owns the returned Cursor and must close it.
     */
    @Query("SELECT * FROM shuffledaudiotrack")
    public abstract Cursor selectQueue();

    @Query("SELECT id FROM shuffledaudiotrack WHERE trackId = :trackId")
    public abstract Single<Integer> getAudioTrackId(String trackId);

    @Query("SELECT MAX(id) FROM shuffledaudiotrack ")
    public abstract int getMaxAudioTrackId();

    @Query("SELECT * FROM shuffledaudiotrack")
    public abstract Flowable<List<ShuffledAudioTrack>> getQueueFlow();

    @Query("SELECT * FROM shuffledaudiotrack")
    public abstract Single<List<ShuffledAudioTrack>> getQueue();

    @Insert
    public abstract void insertTrack(ShuffledAudioTrack track);

    /**
     * Returns the number of rows removed, which is 0 when trackId is not in the queue.
     */
    @Query("DELETE FROM shuffledaudiotrack WHERE trackId = :trackId")
    public abstract int deleteByTrackId(String trackId);

    @Query("DELETE FROM shuffledaudiotrack")
    public abstract void deleteQueue();

    /**
     * Returns one row id per list element, in list order. Under the default ABORT conflict
     * strategy, a clash throws.
     */
    @Insert
    public abstract long[] insertQueue(List<ShuffledAudioTrack> queueObjects);

    @Transaction
    public long[] replaceQueue(List<ShuffledAudioTrack> queueObjects) {
        // Inside the transaction, a failed insert also rolls back this delete, so the old queue
        // stays in place.
        deleteQueue();
        return insertQueue(queueObjects);
    }
}
