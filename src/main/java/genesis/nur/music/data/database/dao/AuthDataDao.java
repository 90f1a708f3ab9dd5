/*
 * Declares Room access to the authdata table: one upsert of an AuthData row and two lookups by
 * clientId, one blocking and one through a Single.
 */
package genesis.nur.music.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import genesis.nur.music.data.entity.orm.AuthData;

import io.reactivex.Single;

@Dao
public interface AuthDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
     void insertAuthData(AuthData authToken);

    @Query("SELECT * FROM authdata WHERE clientId = :clientId ")
    Single<AuthData> getAuthDataAsync(String clientId);

    @Query("SELECT * FROM authdata WHERE clientId = :clientId ")
    AuthData getAuthData(String clientId);
}
