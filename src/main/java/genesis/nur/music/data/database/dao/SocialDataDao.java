/*
 * Declares Room access to SocialData rows by clientId: a single-row lookup as an RxJava Single,
 * and an insert that replaces a conflicting row.
 */
package genesis.nur.music.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import genesis.nur.music.data.entity.orm.SocialData;

import io.reactivex.Single;

@Dao
public interface SocialDataDao {
    @Query("SELECT * FROM socialdata WHERE clientId = :clientId ")
    Single<SocialData> getSocialData(String clientId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSocialData(SocialData socialData);
}
