/*
 * Holds one artist's profile: an id, a name, album and track counts, aboutArtist text, a cover
 * string and genres. The genre list starts as an empty ArrayList. Every other reference field is
 * null and the counts are 0 until set.
 */
package genesis.nur.music.domain;

import java.util.ArrayList;
import java.util.List;

public class ArtistDTO {
    private String id;
    private String artistName;
    private int albumsNum;
    private int tracksNum;
    private String aboutArtist;
    private String cover;
    private List<GenreDTO> genreDTOS;

    public ArtistDTO() {
        genreDTOS = new ArrayList<>();
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId(){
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

    public void setGenreDTOS(List<GenreDTO> genreDTOS) {
        this.genreDTOS = genreDTOS;
    }

    /**
     * The getter is spelled getGenresDTOS while the setter is setGenreDTOS; both read and write
     * the same genreDTOS field.
     */
    public List<GenreDTO> getGenresDTOS() {
        return genreDTOS;
    }
}
