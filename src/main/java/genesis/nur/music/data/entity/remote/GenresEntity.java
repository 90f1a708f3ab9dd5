/*
 * Wraps a genre list, read through getItems; it is null when the key is absent.
 */
package genesis.nur.music.data.entity.remote;

import java.util.List;

public class GenresEntity {

    private List<GenreEntity> genres;

    public void setItems(List genres) { this.genres = genres; }

    public List<GenreEntity> getItems() { return genres; }
}
