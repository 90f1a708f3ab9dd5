/*
 * Generic holder whose type parameter T is the entity shown in the header, kept with its track
 * list and two display strings. No check ties T to the type string, so whoever fills it must keep
 * the two consistent.
 */
package genesis.nur.music.model;

import java.util.List;

/**
 * Header row of a page: the album, selection or artist it shows, and its tracks.
 */
public class AppbarModel<T> {

    private T mediaEntity;
    private List<Track> tracks;
    /**
     * tracksTitle is stored on its own rather than derived from the tracks list, so it can
     * disagree with the list's size or contents.
     */
    private String tracksTitle;
    private String type;

    public void setMediaEntity(T mediaEntity) {
        this.mediaEntity = mediaEntity;
    }

    public T getMediaEntity() {
        return mediaEntity;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public void setTracksTitle(String tracksTitle) {
        this.tracksTitle = tracksTitle;
    }

    public String getTracksTitle() {
        return tracksTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
