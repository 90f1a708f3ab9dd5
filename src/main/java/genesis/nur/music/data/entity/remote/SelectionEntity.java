/*
 * Serializable selection read from the server: id, title, description, cover and how many tracks
 * it holds.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectionEntity implements Serializable {

    private String id;
    private String title;
    private String description;
    private String cover;
    /**
     * Filled from amount_tracks; as an int, it is left at 0 when the key is missing. No check ties
     * it to an actual list of tracks.
     */
    @SerializedName("amount_tracks")
    private int tracksNumber;

    public void setId(String id) { this.id = id; }

    public String getId() { return id; }

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setDescription(String description) { this.description = description; }

    public String getDescription() { return description; }

    public void setCover(String cover) { this.cover = cover; }

    public String getCover() { return cover; }

    public void setTracksNumber(int tracksNumber) { this.tracksNumber = tracksNumber; }

    public int getTracksNumber() { return tracksNumber; }
}
