/*
 * Gson-mapped album from the server, with snake_case JSON keys bound to camelCase fields through
 * SerializedName and a nested list of genres.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlbumEntity {

    private String id;
    private String title;
    private String description;
    private String year;
    private String cover;
    @SerializedName("artist_id")
    private String artistId;
    @SerializedName("artist_name")
    private String artistName;
    /**
     * Read from the JSON key genres; each element becomes a GenreEntity.
     */
    @SerializedName("genres")
    private List<GenreEntity> genreEntities;

    /**
     * Starts the genre list empty, so an album built here, or parsed by Gson from JSON without a
     * genres key, returns an empty list rather than null. A JSON null still sets it to null.
     */
    public AlbumEntity() {
        genreEntities = new ArrayList<>();
    }

    public void setId(String id) { this.id = id; }

    public String getId() { return id; }

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setDescription(String description) { this.description = description; }

    public String getDescription() { return description; }

    public void setYear(String year) { this.year = year; }

    public String getYear() { return year; }

    public void setCover(String cover) { this.cover = cover; }

    public String getCover() { return cover; }

    public void setArtistId(String artistId) { this.artistId = artistId; }

    public String getArtistId() { return artistId; }

    public void setArtistName(String artistName) { this.artistName = artistName; }

    public String getArtistName() { return artistName; }

    /**
     * Keeps the given list itself, not a copy, so later edits to it show through getGenreEntities.
     */
    public void setGenreEntities(List<GenreEntity> genreEntities) { this.genreEntities = genreEntities; }

    public List<GenreEntity> getGenreEntities() { return genreEntities; }
}
