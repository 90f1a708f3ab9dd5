/*
 * Serializable bean for one selection: ids, a state code, progress counters, remote and local
 * covers, a stored track count, title, description and a like flag. Its fields match Album's
 * except that it has no artist, year or genres and adds tracksNumber.
 */
package genesis.nur.music.model;

import java.io.Serializable;

public class Selection implements Serializable {

    private String id;
    private String userId;
    /**
     * state is an unconstrained int, and no constants for it are defined here.
     */
    private int state;
    /**
     * progress is not checked against maxProgress, so code dividing by maxProgress must first make
     * sure it is not 0.
     */
    private int progress;
    private int maxProgress;
    private String cover;
    private String localCover;
    /**
     * A stored count independent of any track list. VerticalSelectionsRecyclerAdapter passes it to
     * getQuantityString to choose the plural track label.
     */
    private int tracksNumber;
    private String title;
    private String description;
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

    public void setTracksNumber(int tracksNumber) {
        this.tracksNumber = tracksNumber;
    }

    public int getTracksNumber() {
        return tracksNumber;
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

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isLiked() {
        return liked;
    }
}
