/*
 * Wraps an album list, read through getItems; it is null when the key is absent.
 */
package genesis.nur.music.data.entity.remote;

import java.util.List;

public class AlbumsEntity {

    private List<AlbumEntity> albums;

    public void setItems(List albums) { this.albums = albums; }

    public List<AlbumEntity> getItems() { return albums; }
}
