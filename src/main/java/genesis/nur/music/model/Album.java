/*
 * Holds one album as the app shows it: ids, remote and local covers, artist, title, description,
 * year, genres and a like flag, plus an int state and a pair of progress counters. It is a mutable
 * bean with paired getters and setters and no validation, and every field keeps its Java default
 * until set. It implements Serializable, and Genre does too, so the genres list can serialize with
 * it as long as the list implementation is serializable.
 */
package genesis.nur.music.model;

import java.io.Serializable;
import java.util.List;

public class Album implements Serializable {

    private String id;
    private String userId;
    /**
     * state is an unvalidated int, and no constants for it are defined here, so its values mean
     * whatever the code that writes it decides.
     */
    private int state;
    /**
     * progress and maxProgress are stored as a pair with no check that progress stays at or below
     * maxProgress; any code turning them into a fraction has to guard against maxProgress being 0.
     */
    private int progress;
    private int maxProgress;
    private String cover;
    /**
     * localCover is kept apart from cover, and nothing in this class chooses between the two.
     */
    private String localCover;
    private String artistId;
    private String artistName;
    private String title;
    private String description;
    /**
     * year is a String, so no numeric parsing or range check happens here.
     */
    private String year;
    /**
     * Null until set. getGenres returns the stored list itself, so changes a caller makes to it
     * show in this album.
     */
    private List<Genre> genres;
    private boolean liked;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setLocalCover(String localCover) {
        this.localCover = localCover;
    }

    public String getLocalCover() {
        return localCover;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isLiked() {
        return liked;
    }
}
