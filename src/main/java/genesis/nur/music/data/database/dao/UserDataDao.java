/*
 * Declares Room access to user data per client: a replacing insert, and a lookup by clientId that
 * emits once through a Single.
 */
package genesis.nur.music.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import genesis.nur.music.data.entity.orm.UserData;

import io.reactivex.Single;

@Dao
public interface UserDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
     void insertUserData(UserData userData);

    @Query("SELECT * FROM userdata WHERE clientId = :clientId ")
     Single<UserData> getUserData(String clientId);
}
