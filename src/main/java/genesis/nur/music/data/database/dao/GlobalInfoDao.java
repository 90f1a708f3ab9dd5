/*
 * Reads and writes the globalinfo table, where each row holds per-client settings and counters
 * found by clientId. Callers insert a row once, then change single columns with the UPDATE methods
 * and read them back as RxJava Single values, or as a Flowable for userType. Counters are
 * incremented inside SQL, so Java never has to read the value and write it back. An UPDATE naming
 * a clientId that has no row changes nothing and reports no error.
 */
package genesis.nur.music.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import genesis.nur.music.data.entity.orm.GlobalInfo;

import io.reactivex.Flowable;
import io.reactivex.Single;

@Dao
public interface GlobalInfoDao {

    /**
     * With IGNORE, an insert that conflicts with an existing row on a key leaves that row as it is
     * and drops the new values, so a repeated insert cannot reset stored settings or counters.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertGlobalInfo(GlobalInfo globalInfo);

    /**
     * When no row matches, a Room Single of one entity fails with EmptyResultSetException rather
     * than emitting null.
     */
    @Query("SELECT * FROM globalinfo WHERE clientId = :clientId ")
    Single<GlobalInfo> getGlobalInfoByClientId(String clientId);

    /**
     * If several rows share a userType, the Single gets one of them, and the SQL does not fix
     * which one.
     */
    @Query("SELECT * FROM globalinfo WHERE userType = :userType ")
    Single<GlobalInfo> getGlobalInfoByUserType(String userType);

    /**
     * Rewrites the lookup key itself: currentClientId must be the value stored now, and every
     * later call must pass the new clientId, or it matches no row.
     */
    @Query("UPDATE globalinfo SET clientId = :clientId WHERE clientId = :currentClientId")
    void updateGlobalInfoWithClientId(String clientId, String currentClientId);

    /**
     * sessionCount + 1 is computed by SQLite, so two calls add two, e.g. 4 becomes 6.
     */
    @Query("UPDATE globalinfo SET sessionCount = sessionCount + 1 WHERE clientId = :clientId")
    void updateGlobalInfoWithSessionCount(String clientId);

    @Query("UPDATE globalinfo SET listenedTracks = listenedTracks + 1 WHERE clientId = :clientId")
    void updateGlobalInfoWithListenedTracks(String clientId);

    @Query("UPDATE globalinfo SET lteDownload = :lteDownload WHERE clientId = :clientId")
    void updateGlobalInfoWithLteDownload(boolean lteDownload, String clientId);

    @Query("UPDATE globalinfo SET storageType = :storageType WHERE clientId = :clientId")
    void updateGlobalInfoWithStorageType(int storageType, String clientId);

    @Query("UPDATE globalinfo SET userType = :userType WHERE clientId = :clientId")
    void updateGlobalInfoWithUserType(String userType, String clientId);

    @Query("UPDATE globalinfo SET hasOnBoarding = :onBoarding WHERE clientId = :clientId")
    void updateGlobalInfoWithOnBoarding(Boolean onBoarding, String clientId);

    @Query("SELECT hasOnBoarding FROM globalinfo WHERE clientId = :clientId")
    Single<Boolean> getOnBoarding(String clientId);

    @Query("UPDATE globalinfo SET trialPopupDisabledDay = :day WHERE clientId = :clientId")
    void updateGlobalInfoWithTrialPopupDisabledDay(int day, String clientId);

    @Query("SELECT trialPopupDisabledDay FROM globalinfo WHERE clientId = :clientId")
    Single<Integer> getTrialPopupDisabledDay(String clientId);

    @Query("UPDATE globalinfo SET purchaseToken = :token WHERE clientId = :clientId")
    void updateGlobalInfoWithPurchaseToken(String token, String clientId);

    @Query("UPDATE globalinfo SET connectionMode = :connectionMode WHERE clientId = :clientId")
    void updateGlobalInfoWithConnectionMode(int connectionMode, String clientId);

    @Query("SELECT sessionCount FROM globalinfo WHERE clientId = :clientId")
    Single<Integer> getUserSessionsCount(String clientId);

    @Query("SELECT storageType FROM globalinfo WHERE clientId = :clientId")
    Single<Integer> getStorageType(String clientId);

    @Query("SELECT userType FROM globalinfo WHERE clientId = :clientId")
    Single<String> getUserType(String clientId);

    /**
     * Unlike getUserType, this keeps emitting: the query runs again after writes to globalinfo,
     * such as updateGlobalInfoWithUserType.
     */
    @Query("SELECT userType FROM globalinfo WHERE clientId = :clientId")
    Flowable<String> getUserTypeFlow(String clientId);
}
