/*
 * Room data-access interface for the favorite table, where a row is looked up by entityId plus
 * type and grouped by its dislike and remote flags. Inserts replace conflicting rows, and Flowable
 * reads emit again whenever the table changes. The remote flag is set in place by the updateRemote
 * queries and is also used as a filter to select or delete whole groups.
 */
package genesis.nur.music.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import genesis.nur.music.data.entity.orm.Favorite;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface FavoriteDao {

    //region DELETE
    @Query("DELETE FROM favorite WHERE entityId = :entityId AND type = :type")
    void deleteFavorite(String entityId, String type);

    /**
     * Clears the whole table regardless of type, dislike or remote.
     */
    @Query("DELETE FROM favorite")
    void deleteFavorites();

    /**
     * Deletes one group, for example remote=false and dislike=true with a given type removes only
     * the non-remote disliked rows of that type.
     */
    @Query("DELETE FROM favorite WHERE remote = :remote AND dislike =:dislike AND type =:type")
    void deleteFavorites(boolean remote, boolean dislike, String type);

    //endregion

    //region INSERT
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFavorite(Favorite favorite);

    /**
     * REPLACE deletes any existing row that conflicts on a unique key before inserting, so
     * inserting the same favorite again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFavorites(List<Favorite> favorites);
    //endregion

    //region SELECT

    @Query("SELECT * FROM favorite WHERE entityId = :entityId AND type = :type")
    Flowable<Favorite> getFavoriteFlow(String entityId, String type);

    @Query("SELECT * FROM favorite WHERE dislike = :dislike AND type = :type")
    Flowable<List<Favorite>> getFavoriteFlow(boolean dislike, String type);

    /**
     * Fails with EmptyResultSetException when no such favorite exists, whereas the Flowable form
     * emits nothing.
     */
    @Query("SELECT * FROM favorite WHERE entityId = :entityId AND type = :type")
    Single<Favorite> getFavorite(String entityId, String type);

    /**
     * Spans every type.
     */
    @Query("SELECT * FROM favorite WHERE dislike = :dislike")
    Single<List<Favorite>> getFavorites(boolean dislike);

    @Query("SELECT * FROM favorite WHERE dislike = :dislike AND type = :type")
    Single<List<Favorite>> getFavorites(boolean dislike, String type);

    @Query("SELECT * FROM favorite WHERE dislike = :dislike AND remote =:remote AND type = :type")
    Single<List<Favorite>> getFavorites(boolean dislike, boolean remote, String type);

    @Query("SELECT * FROM favorite WHERE dislike = :dislike AND remote =:remote AND type = :type")
    Flowable<List<Favorite>> getFavoriteFlow(boolean dislike, boolean remote, String type);
    //endregion

    //region UPDATE
    @Update
    void updateFavorite(Favorite favorite);

    @Query("UPDATE favorite SET remote = :remote WHERE entityId = :id AND type =:type")
    void updateRemote(boolean remote, String id, String type);

    /**
     * Bulk form that sets remote on all rows of the given dislike and type, not on a single
     * entity.
     */
    @Query("UPDATE favorite SET remote = :remote WHERE dislike =:dislike AND type =:type")
    void updateRemote(boolean remote, boolean dislike, String type);
    //endregion
}
