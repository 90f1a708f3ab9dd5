/*
 * Wraps an artist list, read through getItems; it is null when the key is absent.
 */
package genesis.nur.music.data.entity.remote;

import java.util.List;

public class ArtistsEntity {

    private List<ArtistEntity> artists;

    public void setItems(List artists) { this.artists = artists; }

    public List<ArtistEntity> getItems() { return artists; }
}
