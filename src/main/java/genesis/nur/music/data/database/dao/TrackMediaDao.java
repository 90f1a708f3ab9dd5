/*
 * Room DAO over three tables, with every query scoped by clientId: trackmedia links a trackId to a
 * mediaId, while downloadtrack and downloadmedia hold download rows. The package-private inserts
 * skip conflicting rows. The public @Transaction sync methods insert and then read back, so
 * callers get what is actually stored. Reads come blocking, as a Single that emits once, or as a
 * Flowable that Room re-emits when the queried tables change.
 */
package genesis.nur.music.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import genesis.nur.music.data.entity.orm.DownloadMedia;
import genesis.nur.music.data.entity.orm.DownloadTrack;
import genesis.nur.music.data.entity.orm.TrackMedia;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class TrackMediaDao {

    /**
     * IGNORE skips a row that clashes with an existing key, so an already stored row keeps its old
     * values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertTrackMedias(List<TrackMedia> trackMedias);
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertDownloadMedia(DownloadMedia mediaEntitie);
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertDownloadTracks(List<DownloadTrack> downloadTracks);
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertDownloadTrack(DownloadTrack downloadTrack);

    /**
     * COUNT(*) always returns exactly one row, so LIMIT 1 does not cap the count. The result is
     * the number of matching links, or 0 when there are none.
     */
    @Query("SELECT COUNT(*) FROM trackmedia WHERE trackId = :trackId AND clientId = :clientId LIMIT 1")
    public abstract int hasTrackMedia(String trackId, String clientId);

    @Query("SELECT * FROM downloadtrack WHERE id = :id AND clientId = :clientId")
    public abstract DownloadTrack getDownloadTrack(String id, String clientId);

    @Query("SELECT * FROM downloadmedia WHERE id = :id AND clientId = :clientId")
    abstract DownloadMedia getDownloadMedia(String id, String clientId);

    @Query("SELECT d_t.* FROM downloadtrack AS d_t " +
            "INNER JOIN trackmedia AS t_m ON d_t.id = t_m.trackId " +
            "WHERE t_m.mediaId = :mediaId AND t_m.clientId = :clientId")
    abstract List<DownloadTrack> getDTsByMediaId(String mediaId, String clientId);

    /**
     * Returns which of the given trackIds have at least one link for the client; DISTINCT turns a
     * track linked to several media into one id.
     */
    @Query("SELECT DISTINCT trackId FROM trackmedia WHERE clientId = :clientId AND trackId IN(:trackIds)")
    public abstract Single<List<String>> getDTIds(List<String> trackIds, String clientId);

    @Query("SELECT trackId FROM trackmedia WHERE mediaId = :mediaId AND clientId = :clientId")
    public abstract Single<List<String>> getDTIdsByMediaId(String mediaId, String clientId);

    @Query("SELECT mediaId FROM trackmedia WHERE trackId = :id AND clientId = :clientId")
    public abstract Single<List<String>> getTrackMediaIds(String id, String clientId);

    /**
     * Flowable form of the query below: it emits again when downloadtrack or trackmedia changes,
     * not just once.
     */
    @Query("SELECT d_t.* FROM downloadtrack AS d_t " +
            "INNER JOIN trackmedia AS t_m ON d_t.id = t_m.trackId " +
            "WHERE t_m.mediaId = :mediaId AND state = :state AND t_m.clientId = :clientId")
    public abstract Flowable<List<DownloadTrack>> getDownloadTracksByMediaIdFlow(String mediaId, int state, String clientId);

    @Query("SELECT d_t.* FROM downloadtrack AS d_t " +
            "INNER JOIN trackmedia AS t_m ON d_t.id = t_m.trackId " +
            "WHERE t_m.mediaId = :mediaId AND state = :state AND t_m.clientId = :clientId")
    public abstract Single<List<DownloadTrack>> getDownloadTracksByMediaId(String mediaId, int state, String clientId);

    @Query("SELECT d_t.* FROM downloadtrack AS d_t " +
            "INNER JOIN trackmedia AS t_m ON d_t.id = t_m.trackId " +
            "WHERE t_m.mediaId = :mediaId AND t_m.clientId = :clientId")
    public abstract Single<List<DownloadTrack>> getDownloadTracksByMediaId(String mediaId, String clientId);

    /**
     * Blocking form with the same join; it must not be called on the main thread.
     */
    @Query("SELECT d_t.* FROM downloadtrack AS d_t " +
            "INNER JOIN trackmedia AS t_m ON d_t.id = t_m.trackId " +
            "WHERE t_m.mediaId = :mediaId AND t_m.clientId = :clientId")
    public abstract List<DownloadTrack> getDownloadTracksByMediaIdSync(String mediaId, String clientId);

    @Query("DELETE FROM trackmedia WHERE trackId =:trackId AND clientId = :clientId")
    abstract void deleteTrackMedia(String trackId, String clientId);

    @Transaction
    public DownloadTrack syncDownloadTrackWithRepo(DownloadTrack downloadTracks){
        // The track's links are removed first, inside the same transaction as the insert and read
        // that follow.
        deleteTrackMedia(downloadTracks.getId(), downloadTracks.getClientId());
        // Because this insert ignores conflicts, a track that is already stored is not updated.
        // The read below returns the stored row, which may differ from the argument.
        insertDownloadTrack(downloadTracks);
        return getDownloadTrack(downloadTracks.getId(), downloadTracks.getClientId());
    }

    @Transaction
    public DownloadMedia syncDownloadMediaWithRepo(DownloadMedia downloadMedia){
        // An existing media row is kept as it is (IGNORE), so the returned row reflects the
        // database, not necessarily the argument.
        insertDownloadMedia(downloadMedia);
        return getDownloadMedia(downloadMedia.getId(), downloadMedia.getClientId());
    }

    @Transaction
    public List<DownloadTrack> syncDTsWithRepoByMediaId(String mediaId, String clientId, List<DownloadTrack> dTs, List<TrackMedia> trackMedias){
        // Track rows go in before link rows. The join then returns only tracks that have a link to
        // mediaId, including ones stored before this call.
        insertDownloadTracks(dTs);
        insertTrackMedias(trackMedias);
        return getDTsByMediaId(mediaId, clientId);
    }
}
