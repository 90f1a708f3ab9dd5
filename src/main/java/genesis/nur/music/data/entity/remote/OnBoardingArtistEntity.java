/*
 * Artist entry with id, name, cover and a liked flag, as read from the server.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

public class OnBoardingArtistEntity {

    private String id;
    private String name;
    /**
     * The server sends the image under photo; it is exposed here as cover.
     */
    @SerializedName("photo")
    private String cover;
    /**
     * false unless the JSON sets it.
     */
    private boolean liked;

    public void setId(String id) { this.id = id; }

    public String getId() { return id; }

    public void setName(String name) { this.name = name; }

    public String getName() { return name; }

    public void setCover(String cover) { this.cover = cover; }

    public String getCover() { return cover; }

    public void setLiked(boolean liked) { this.liked = liked; }

    public boolean isLiked() { return liked; }
}
