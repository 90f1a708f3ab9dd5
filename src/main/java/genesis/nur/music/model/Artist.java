/*
 * Mutable bean describing one artist: id, name, stored counts of albums and tracks, biography
 * text, cover address, genres and a like flag. It carries no validation or serialization logic,
 * and every field keeps its Java default until set.
 */
package genesis.nur.music.model;

import java.util.List;

public class Artist {

    private String id;
    private String artistName;
    /**
     * albumsNum and tracksNum are stored counts, not derived from any list here.
     * VerticalArtistsRecyclerAdapter passes tracksNum to getQuantityString to choose the plural
     * form of the track label.
     */
    private int albumsNum;
    private int tracksNum;
    private String aboutArtist;
    private String cover;
    private List<Genre> genres;
    /**
     * Because the field is named isLiked, its accessors are setIsLiked and getIsLiked rather than
     * the setLiked/isLiked pair used by Album and Selection.
     */
    private boolean isLiked;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setAlbumsNum(int albumsNum) {
        this.albumsNum = albumsNum;
    }

    public int getAlbumsNum() {
        return albumsNum;
    }

    public void setTracksNum(int tracksNum) {
        this.tracksNum = tracksNum;
    }

    public int getTracksNum() {
        return tracksNum;
    }

    public void setAboutArtist(String aboutArtist) {
        this.aboutArtist = aboutArtist;
    }

    public String getAboutArtist() {
        return aboutArtist;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public boolean getIsLiked() {
        return isLiked;
    }
}
