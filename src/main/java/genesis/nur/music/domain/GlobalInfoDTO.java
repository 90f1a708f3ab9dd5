/*
 * Flat, mutable record of app-wide user and session values. It holds a validation flag, a user
 * type and id, a track URL hash with its expiry timestamp, and a purchase token. It also holds
 * download, connection and storage settings, session and listened-track counters, a creation time,
 * an onboarding flag and a trial-popup day. With no constructor, numbers start at 0, flags at
 * false and strings at null. The class only stores values; it never compares timestamps or
 * increments counters, so that work falls to its callers.
 */
package genesis.nur.music.domain;

public class GlobalInfoDTO {
    private boolean userValidated;
    private String userType;
    /**
     * The hash and its expiry have separate setters, so writing a new hash without a new expiry
     * leaves the old timestamp in place.
     */
    private String trackUrlHash;
    private long hashExpireTimestamp;
    private String purchaseToken;
    private boolean lteDownload;
    private int connectionMode;
    private int storageType;
    private int sessionCount;
    private long createdTime;
    private int listenedTracks;
    private String userId;
    private boolean hasOnBoarding;
    private int trialPopupDisabledDay;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserValidated(boolean userValidated) {
        this.userValidated = userValidated;
    }

    public boolean isUserValidated() {
        return userValidated;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public void setTrackUrlHash(String trackUrlHash) {
        this.trackUrlHash = trackUrlHash;
    }

    public String getTrackUrlHash() {
        return trackUrlHash;
    }

    public void setHashExpireTimestamp(long hashExpireTimestamp) {
        this.hashExpireTimestamp = hashExpireTimestamp;
    }

    public long getHashExpireTimestamp() {
        return hashExpireTimestamp;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setStorageType(int storageType) {
        this.storageType = storageType;
    }

    public int getStorageType() {
        return storageType;
    }

    public void setConnectionMode(int connectionMode) {
        this.connectionMode = connectionMode;
    }

    public int getConnectionMode() {
        return connectionMode;
    }

    public void setLteDownload(boolean lteDownload) {
        this.lteDownload = lteDownload;
    }

    public boolean isLteDownload() {
        return lteDownload;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setListenedTracks(int listenedTracks) {
        this.listenedTracks = listenedTracks;
    }

    public int getListenedTracks() {
        return listenedTracks;
    }

    public void setHasOnBoarding(boolean hasOnBoarding) {
        this.hasOnBoarding = hasOnBoarding;
    }

    /**
     * Named hasOnBoarding instead of isHasOnBoarding, so tools that pair getters and setters by
     * JavaBeans naming won't match it with setHasOnBoarding.
     */
    public boolean hasOnBoarding() {
        return hasOnBoarding;
    }

    public void setTrialPopupDisabledDay(int trialPopupDisabledDay) {
        this.trialPopupDisabledDay = trialPopupDisabledDay;
    }

    public int getTrialPopupDisabledDay() {
        return this.trialPopupDisabledDay;
    }
}
