/*
 * Declares the Room queries for the audiotrack table, which holds the play queue as AudioTrack
 * rows. Reads come back as a raw Cursor, a one-shot Single, or a Flowable that emits again after
 * the table changes. Writes insert rows, delete by trackId, or swap the whole queue.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import genesis.nur.music.data.entity.orm.AudioTrack;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class AudioTrackDao {

    @Insert
    public abstract void insertTrack(AudioTrack audioTrack);

    @Insert
    public abstract long[] insertQueue(List<AudioTrack> audioTracks);

    /**
     * The delete and the insert share one transaction and commit together, so a failing insert
     * also rolls back the delete and the old queue stays in place.
     */
    @Transaction
    public long[] replaceQueue(List<AudioTrack> audioTracks) {
        deleteQueue();
        return insertQueue(audioTracks);
    }

    @Query("DELETE FROM audiotrack")
    public abstract void deleteQueue();

    @Query("DELETE FROM audiotrack WHERE trackId = :trackId")
    public abstract int deleteByTrackId(String trackId);

    @Query("SELECT * FROM audiotrack")
    public abstract Cursor selectQueue();

    @Query("SELECT * FROM audiotrack")
    public abstract Single<List<AudioTrack>> getQueue();

    @Query("SELECT * FROM audiotrack")
    public abstract Flowable<List<AudioTrack>> getQueueFlow();

    @Query("SELECT * FROM audiotrack WHERE trackId = :trackId ")
    public abstract Single<AudioTrack> getAudioTrack(String trackId);

    /**
     * On an empty table this aggregate still yields one row, holding NULL.
     */
    @Query("SELECT MAX(id) FROM audiotrack ")
    public abstract int getMaxAudioTrackId();

    @Query("SELECT id FROM audiotrack WHERE trackId = :trackId")
    public abstract Single<Integer> getAudioTrackId(String trackId);
}
