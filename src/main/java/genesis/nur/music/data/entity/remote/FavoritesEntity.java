/*
 * Wraps a favorites list; it is null when the JSON has no favorites key.
 */
package genesis.nur.music.data.entity.remote;

import java.util.List;

public class FavoritesEntity {

    private List<FavoriteEntity> favorites;

    public List<FavoriteEntity> getFavorites() { return favorites; }
}
