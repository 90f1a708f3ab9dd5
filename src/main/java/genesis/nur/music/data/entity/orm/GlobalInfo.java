/*
 * Room entity for per-client global state, one row per client id. It holds account fields such as
 * the user type and purchase token. It also holds settings for storage, connection mode and
 * downloads over LTE, plus usage counters and onboarding and trial-popup markers. Every column is
 * plain data with no checks. Counters and codes accept any int, and the non-null strings start
 * empty so a new row can be inserted without setting them first.
 */
package genesis.nur.music.data.entity.orm;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GlobalInfo {
    /**
     * clientId is the primary key, so each client has at most one GlobalInfo row.
     */
    @PrimaryKey
    @NonNull
    private String clientId = "";
    @NonNull
    private String userType = "";
    /**
     * purchaseToken is non-null and starts empty, so callers cannot rely on null to mean that no
     * purchase token exists.
     */
    @NonNull
    private String purchaseToken = "";
    /**
     * storageType and connectionMode are stored as raw int codes. This class does not define their
     * allowed values.
     */
    private int storageType;
    private int connectionMode;
    private boolean lteDownload;
    /**
     * sessionCount and listenedTracks are plain counters. Nothing here increments them, so callers
     * must read, change and write back the row themselves.
     */
    private int sessionCount;
    private long createdTime;
    private int listenedTracks;
    private boolean hasOnBoarding;
    /**
     * trialPopupDisabledDay is a bare int whose meaning and unit this class does not define.
     */
    private int trialPopupDisabledDay;

    public void setClientId(@NonNull String clientId) {
        this.clientId = clientId;
    }

    @NonNull
    public String getClientId() {
        return this.clientId;
    }

    public void setUserType(@NonNull String userType) {
        this.userType = userType;
    }

    @NonNull
    public String getUserType() {
        return this.userType;
    }

    public void setPurchaseToken(@NonNull String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @NonNull
    public String getPurchaseToken() {
        return this.purchaseToken;
    }

    public void setStorageType(int storageType) {
        this.storageType = storageType;
    }

    public int getStorageType() {
        return this.storageType;
    }

    public void setConnectionMode(int connectionMode) {
        this.connectionMode = connectionMode;
    }

    public int getConnectionMode() {
        return this.connectionMode;
    }

    public void setLteDownload(boolean lteDownload) {
        this.lteDownload = lteDownload;
    }

    public boolean isLteDownload() {
        return this.lteDownload;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public int getSessionCount() {
        return this.sessionCount;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public void setListenedTracks(int listenedTracks) {
        this.listenedTracks = listenedTracks;
    }

    public int getListenedTracks() {
        return this.listenedTracks;
    }

    public void setHasOnBoarding(boolean hasOnBoarding) {
        this.hasOnBoarding = hasOnBoarding;
    }

    /**
     * This boolean getter uses the field's own name instead of an is or get prefix.
     */
    public boolean hasOnBoarding() {
        return this.hasOnBoarding;
    }

    public void setTrialPopupDisabledDay(int trialPopupDisabledDay) {
        this.trialPopupDisabledDay = trialPopupDisabledDay;
    }

    public int getTrialPopupDisabledDay() {
        return this.trialPopupDisabledDay;
    }
}
