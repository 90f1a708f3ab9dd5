/*
 * Holds one artist as the server sends it: id, name, bio, photo, album and track counts, and
 * genres. The annotations map the JSON keys to these field names. The class is Serializable, so an
 * artist can be passed whole through Java serialization.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArtistEntity implements Serializable {

    private String id;
    @SerializedName("name")
    private String artistName;
    /**
     * The counts are ints and read as 0 when their keys are missing.
     */
    @SerializedName("amount_albums")
    private int albumsNum;
    @SerializedName("amount_tracks")
    private int tracksNum;
    @SerializedName("bio")
    private String aboutArtist;
    @SerializedName("photo")
    private String cover;
    @SerializedName("genres")
    private List<GenreEntity> genreEntities;


    /**
     * Genres start as an empty list, so an artist without a genres key yields an empty list rather
     * than null.
     */
    public ArtistEntity() {
        genreEntities = new ArrayList<>();
    }

    public void setId(String id) { this.id = id; }

    public String getId(){ return id; }

    public void setArtistName(String artistName) { this.artistName = artistName; }

    public String getArtistName() { return artistName; }

    public void setAlbumsNum(int albumsNum) { this.albumsNum = albumsNum; }

    public int getAlbumsNum(){ return albumsNum; }

    public void setTracksNum(int tracksNum) { this.tracksNum = tracksNum; }

    public int getTracksNum(){ return tracksNum; }

    public void setAboutArtist(String aboutArtist) { this.aboutArtist = aboutArtist;  }

    public String getAboutArtist(){ return aboutArtist; }

    public void setCover(String cover) { this.cover = cover; }

    public String getCover(){ return cover; }

    public void setGenreEntities(List<GenreEntity> genreEntities) { this.genreEntities = genreEntities; }

    public List<GenreEntity> getGenreEntities(){ return genreEntities; }
}
