/*
 * Declares Room queries for a client's Subscription rows: all of them, one by subscription id, or
 * one by type, plus bulk and single inserts that replace conflicting rows.
 */
package genesis.nur.music.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import genesis.nur.music.data.entity.orm.Subscription;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SubscriptionDao {

    @Query("SELECT * FROM subscription WHERE clientId = :clientId")
    Single<List<Subscription>> getSubscriptions(String clientId);

    /**
     * Single-row forms emit the first match and fail with EmptyResultSetException when nothing
     * matches.
     */
    @Query("SELECT * FROM subscription WHERE clientId = :clientId AND subscriptionId = :subId")
    Single<Subscription> getSubscription(String clientId, String subId);

    @Query("SELECT * FROM subscription WHERE clientId = :clientId AND type = :type")
    Single<Subscription> getSubscriptionByType(String clientId , String type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSubscriptions(List<Subscription> subscriptions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSubscription(Subscription subscription);
}
