/*
 * Declares Room queries over the downloadmedia table. Every query except the entity @Update is
 * scoped by clientId, so one client's rows are never read or changed through another's id. Rows
 * are read by id, by type and state, or by a LIKE search on text columns. They are changed by
 * state and progress updates and removed per media or per client. Several SELECTs come in Single,
 * Flowable and blocking forms that differ only in how results are delivered.
 */
package genesis.nur.music.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import genesis.nur.music.data.entity.orm.DownloadMedia;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class DownloadMediaDao {


    @Query("SELECT * FROM downloadmedia WHERE clientId = :clientId AND state =:state AND type = :type")
    public abstract Single<List<DownloadMedia>> getDownloadMedias(String clientId, int state, String type);

    /**
     * Subtracts the given amount from each row's stored progress instead of setting it: stored 40
     * with progress 10 becomes 30. The state is also set on every listed id.
     */
    @Query("UPDATE DownloadMedia SET progress = progress - :progress, state = :state WHERE clientId = :clientId AND id IN(:mediaIds)")
    public abstract void updateMedias(List<String> mediaIds, String clientId, int progress, int state);

    /**
     * Moves every row of this client and type whose state is one of statesToUpdate to the single
     * new state; rows in other states are left alone.
     */
    @Query("UPDATE DownloadMedia SET state = :state WHERE clientId = :clientId AND type =:type AND state IN(:statesToUpdate)")
    public abstract void updateDownloadMedias(String clientId, String type, int state, int[] statesToUpdate );

    /**
     * Emits the row again each time downloadmedia changes, so observers can follow state and
     * progress.
     */
    @Query("SELECT * FROM downloadmedia WHERE id = :id AND clientId = :clientId")
    public abstract Flowable<DownloadMedia> getDownloadMediaFlow(String id, String clientId);

    @Query("SELECT * FROM downloadmedia WHERE id = :id AND clientId = :clientId")
    public abstract DownloadMedia getDownloadMediaSync(String id, String clientId);

    @Query("SELECT * FROM downloadmedia WHERE id = :id AND clientId = :clientId")
    public abstract Single<DownloadMedia> getDownloadMedia(String id, String clientId);

    @Query("DELETE FROM downloadmedia WHERE clientId = :clientId")
    public abstract void deleteClientDownloadMedias(String clientId);

    @Query("DELETE FROM downloadmedia WHERE id = :mediaId AND clientId = :clientId")
    public abstract void deleteDownloadMedia(String mediaId, String clientId);

    /**
     * Finds the row by the entity's primary key and overwrites its columns with the object's
     * fields.
     */
    @Update
    public abstract void updateDownloadMedia(DownloadMedia downloadMedia);

    @Query("UPDATE DownloadMedia SET state = :state WHERE id = :id AND clientId = :clientId")
    public abstract void updateDownloadMedia(int state, String id, String clientId);

    @Query("SELECT * FROM downloadmedia WHERE clientId = :clientId AND type = :type")
    public abstract Single<List<DownloadMedia>> getDownloadMedias(String clientId, String type);

    /**
     * query goes to LIKE as given, so callers supply their own wildcards: "%rock%" matches any
     * title or description containing rock.
     */
    @Query("SELECT * FROM downloadmedia WHERE type = :type AND clientId = :clientId AND (title LIKE :query OR description LIKE :query)")
    public abstract Single<List<DownloadMedia>> getDownloadSelections(String type, String clientId, String query);

    /**
     * Same search as above, but blocking, returning a plain List and capped at limit rows.
     */
    @Query("SELECT * FROM downloadmedia WHERE type = :type AND clientId = :clientId AND (title LIKE :query OR description LIKE :query) LIMIT :limit")
    public abstract List<DownloadMedia> getDownloadSelections(String type, String clientId, String query, int limit);

    /**
     * Album search matches on artistName where the selection search uses description.
     */
    @Query("SELECT * FROM downloadmedia WHERE type = :type AND clientId = :clientId AND (title LIKE :query OR artistName LIKE :query)")
    public abstract Single<List<DownloadMedia>> getDownloadAlbums(String type, String clientId, String query);

    @Query("SELECT * FROM downloadmedia WHERE type = :type AND clientId = :clientId AND (title LIKE :query OR artistName LIKE :query) LIMIT :limit")
    public abstract List<DownloadMedia> getDownloadAlbums(String type, String clientId, String query, int limit);

}
