/*
 * Links a track id and a user id to a media id. These are three Strings with no checks, so any of
 * them may be null when read.
 */
package genesis.nur.music.domain;

public class TrackMediaDTO {
    private String trackId;
    private String userId;
    private String mediaId;

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }
}
